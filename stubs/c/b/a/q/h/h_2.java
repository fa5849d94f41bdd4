// Stand-in for com.bumptech.glide.request.target.Target (the listeners get null here).
package c.b.a.q.h;

public interface h_2<R> {
}
