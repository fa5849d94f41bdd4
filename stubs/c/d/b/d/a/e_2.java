// Stand-in for Google Mobile Ads AdRequest (com.google.android.gms.ads.AdRequest) and its Builder (a_2).
package c.d.b.d.a;

import c.d.b.d.i.a.mp2;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
        public mp2 a = new mp2();
    }
}
