// Stand-in for the Google Mobile Ads InitializationStatus given when initialization is unavailable.
package c.d.b.d.i.a;

import c.d.b.d.a.y.b_2;

public class rp2 implements b_2 {
    public rp2(qp2 manager) {
    }
}
