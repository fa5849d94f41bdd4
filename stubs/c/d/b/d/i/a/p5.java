// Stand-in for the Google Mobile Ads wrapper of an OnUnifiedNativeAdLoadedListener.
package c.d.b.d.i.a;

import c.d.b.d.a.v.k;

public class p5 {
    public k.a_2 a;

    public p5(k.a_2 listener) {
        this.a = listener;
    }
}
