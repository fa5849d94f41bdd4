// Stand-in for Google Mobile Ads AdSize (com.google.android.gms.ads.AdSize).
package c.d.b.d.a;

import android.content.Context;

public class f_2 {
    public int width;
    public int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // getCurrentOrientationAnchoredAdaptiveBannerAdSize
    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp, 50);
    }
}
