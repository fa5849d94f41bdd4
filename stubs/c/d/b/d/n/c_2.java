// Stand-in for GMS Tasks OnCompleteListener.
package c.d.b.d.n;

public interface c_2<TResult> {
    // onComplete
    void a(i<TResult> task);
}
