// Stand-in for the Google Mobile Ads InitializationStatus given when initialization is unavailable.
package c.d.b.d.i.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class rp2 implements InitializationStatus {
    public rp2(qp2 manager) {
    }
}
