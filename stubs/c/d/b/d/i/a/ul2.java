// Stand-in for the Google Mobile Ads wrapper of an AdListener.
package c.d.b.d.i.a;

import com.google.android.gms.ads.AdListener;

public class ul2 {
    public ul2(AdListener listener) {
    }
}
