// Stand-in for com.bumptech.glide.RequestManager: starts a request builder (c.b.a.h_2) for a URL.
package com.bumptech.glide;

import c.b.a.h_2;

public class RequestManager {

    // load
    public h_2 k(String url) {
        return new h_2(url);
    }

    public h_2 load(String url) {
        return k(url);
    }
}
