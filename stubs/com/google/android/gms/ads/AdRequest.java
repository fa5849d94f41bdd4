// Stand-in for Google Mobile Ads AdRequest and its Builder.
package com.google.android.gms.ads;

import c.d.b.d.i.a.mp2;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public mp2 a = new mp2();
    }
}
