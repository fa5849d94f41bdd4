// Stand-in for com.bumptech.glide.request.target.Target (the listeners get null here).
package com.bumptech.glide.request.target;

public interface Target<R> {
}
