// Stand-in for Google Mobile Ads UnifiedNativeAd under its build name, with OnUnifiedNativeAdLoadedListener (a_2).
package c.d.b.d.a.v;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class k extends UnifiedNativeAd {
    // getStarRating
    public abstract Double f();

    public static abstract class a_2 {
        // onUnifiedNativeAdLoaded
        public abstract void d(k ad);
    }
}
