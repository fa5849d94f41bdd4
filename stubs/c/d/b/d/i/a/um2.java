// Stand-in for the Google Mobile Ads task that makes an AdLoader builder.
package c.d.b.d.i.a;

import android.content.Context;

public class um2 {
    public um2(nm2 api, Context context, String adUnitId, bb adapterCreator) {
    }

    public Object b(Context context, boolean unused) {
        return new nn2();
    }
}
