// Stand-in for Google Mobile Ads AdView (com.google.android.gms.ads.AdView): a banner that fills at once.
package c.d.b.d.a;

import android.content.Context;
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

    // loadAd: the banner is filled at once and its listener hears onAdLoaded (C)
    public void a(e_2 request) {
        adListener.C();
    }
}
