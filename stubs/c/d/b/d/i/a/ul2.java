// Stand-in for the Google Mobile Ads wrapper of an AdListener.
package c.d.b.d.i.a;

import c.d.b.d.a.c_2;

public class ul2 {
    public ul2(c_2 listener) {
    }
}
