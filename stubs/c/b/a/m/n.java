// Stand-in for com.bumptech.glide.load.MultiTransformation (no effect here).
package c.b.a.m;

import c.b.a.m.x.c.q;

public class n<T> {

    public n(q... transformations) {
    }
}
