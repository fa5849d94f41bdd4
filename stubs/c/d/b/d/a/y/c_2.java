// Stand-in for Google Mobile Ads OnInitializationCompleteListener.
package c.d.b.d.a.y;

public interface c_2 {
    // onInitializationComplete
    void a(b_2 status);
}
