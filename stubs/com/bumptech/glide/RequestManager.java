// Stand-in for com.bumptech.glide.RequestManager: starts a request builder for a URL.
package com.bumptech.glide;

public class RequestManager {

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
