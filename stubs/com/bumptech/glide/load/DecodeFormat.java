// Stand-in for com.bumptech.glide.load.DecodeFormat (the same type as c.b.a.m.b_2).
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public class DecodeFormat extends c.b.a.m.b_2 {
    public static final DecodeFormat PREFER_RGB_565 = new DecodeFormat(Bitmap.Config.RGB_565);

    public DecodeFormat(Bitmap.Config config) {
        super(config);
    }
}
