// Stand-in for Google Mobile Ads AdLoader (com.google.android.gms.ads.AdLoader).
package c.d.b.d.a;

import android.content.Context;

import c.d.b.d.i.a.kn2;

public class d_2 {
    public Context a;
    public kn2 b;

    public d_2(Context context, kn2 loader) {
        this.a = context;
        this.b = loader;
    }
}
