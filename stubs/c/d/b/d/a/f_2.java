// Stand-in for Google Mobile Ads AdSize (com.google.android.gms.ads.AdSize).
package c.d.b.d.a;

import android.content.Context;

public class f_2 {
    // getCurrentOrientationAnchoredAdaptiveBannerAdSize
    public static f_2 a(Context context, int widthDp) {
        return new f_2();
    }
}
