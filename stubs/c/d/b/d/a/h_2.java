// Stand-in for Google Mobile Ads AdView (com.google.android.gms.ads.AdView): a banner that fills, its result
// posted to the main thread.
package c.d.b.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public String adUnitId;
    public c_2 adListener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    // loadAd: the banner is filled and its listener hears onAdLoaded (C) through a post to the main thread
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                adListener.C();
            }
        });
    }
}
