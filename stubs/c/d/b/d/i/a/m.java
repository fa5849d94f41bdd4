// Stand-in for the Google Mobile Ads RequestConfiguration parcel.
package c.d.b.d.i.a;

import c.d.b.d.a.q;

public class m {
    public m(q configuration) {
    }
}
