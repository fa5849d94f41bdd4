// Stand-in for com.bumptech.glide.request.RequestListener.
package c.b.a.q;

import c.b.a.m.a_2;
import c.b.a.m.v.r;
import c.b.a.q.h.h_2;

public interface d_2<R> {
    // onLoadFailed
    boolean b(r e, Object model, h_2<R> target, boolean isFirstResource);

    // onResourceReady
    boolean a(R resource, Object model, h_2<R> target, a_2 dataSource, boolean isFirstResource);
}
