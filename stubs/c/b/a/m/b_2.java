// Stand-in for com.bumptech.glide.load.DecodeFormat under its short name: the bitmap config to decode with.
package c.b.a.m;

import android.graphics.Bitmap;

public class b_2 {
    public static final b_2 PREFER_RGB_565 = new b_2(Bitmap.Config.RGB_565);

    public Bitmap.Config config;

    public b_2(Bitmap.Config config) {
        this.config = config;
    }
}
