// Stand-in for com.bumptech.glide.load.MultiTransformation (no effect here).
package com.bumptech.glide.load;

import c.b.a.m.x.c.q;

public class MultiTransformation<T> {

    public MultiTransformation(q... transformations) {
    }
}
