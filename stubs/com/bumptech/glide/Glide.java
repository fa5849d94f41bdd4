// Stand-in for com.bumptech.glide.Glide (the same class as c.b.a.b_2).
package com.bumptech.glide;

import android.content.Context;

import c.b.a.b_2;

public class Glide extends b_2 {

    public static RequestManager with(Context context) {
        return d(context);
    }
}
