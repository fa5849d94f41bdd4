// Stand-in for the Google Mobile Ads flags holder.
package c.d.b.d.i.a;

import android.content.Context;

public class h0 {
    // the initialization flag: off, so initialization completes through the unavailable-status path
    public static w<Boolean> M2 = new w<>(false);

    // initialize
    public static void a(Context context) {
    }
}
