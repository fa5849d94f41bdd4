// Stand-in for the Google Mobile Ads IAdLoader: every load fills with plain native ads, delivered
// later on the main thread as the SDK delivers them.
package c.d.b.d.i.a;

import android.os.Handler;
import android.os.Looper;

public class kn2 {
    public p5 a;
    // ads still to deliver in the current load
    public int d;

    public kn2(p5 nativeListener) {
        this.a = nativeListener;
    }

    // isLoading
    public boolean B() {
        return d > 0;
    }

    // loadAds: delivers count ads, one after another, through a post to the main thread
    public void v2(jl2 request, int count) {
        d = count;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                while (d > 0) {
                    d--;
                    a.a.onUnifiedNativeAdLoaded(new h5());
                }
            }
        });
    }
}
