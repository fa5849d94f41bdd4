// Stand-in for Google Mobile Ads AdLoader.
package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.d.i.a.kn2;

public class AdLoader {
    public Context a;
    public kn2 b;

    public AdLoader(Context context, kn2 loader) {
        this.a = context;
        this.b = loader;
    }
}
