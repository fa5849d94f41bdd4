// Stand-in for the Google Mobile Ads AdRequestParcel factory.
package c.d.b.d.i.a;

import android.content.Context;

public class cm2 {
    public static jl2 a(Context context, jp2 request) {
        return new jl2();
    }
}
