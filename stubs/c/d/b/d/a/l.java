// Stand-in for Google Mobile Ads InterstitialAd (com.google.android.gms.ads.InterstitialAd).
package c.d.b.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l {
    public c_2 adListener;
    public boolean loaded;

    public l(Context context) {
    }

    // isLoaded
    public boolean a() {
        return loaded;
    }

    // loadAd: filled through a post to the main thread
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
            }
        });
    }

    // setAdListener
    public void c(c_2 listener) {
        this.adListener = listener;
    }

    // setAdUnitId
    public void d(String adUnitId) {
    }

    // show: the ad is used up, and its closing (p) is reported through a post to the main thread
    public void f() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                adListener.p();
            }
        });
    }
}
