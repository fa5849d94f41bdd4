// Stand-in for the Google Mobile Ads RequestConfiguration parcel.
package c.d.b.d.i.a;

import com.google.android.gms.ads.RequestConfiguration;

public class m {
    public m(RequestConfiguration configuration) {
    }
}
