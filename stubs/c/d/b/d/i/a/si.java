// Stand-in for the Google Mobile Ads IRewardedAd: a load fills, its result posted to the main thread.
package c.d.b.d.i.a;

import android.os.Handler;
import android.os.Looper;

public class si {
    // loadAd: the callback hears onRewardedAdLoaded through a post to the main thread
    public void j1(jl2 request, final wi callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                callback.a.onRewardedAdLoaded();
            }
        });
    }
}
