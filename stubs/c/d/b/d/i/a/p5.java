// Stand-in for the Google Mobile Ads wrapper of an OnUnifiedNativeAdLoadedListener.
package c.d.b.d.i.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class p5 {
    public UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public p5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
