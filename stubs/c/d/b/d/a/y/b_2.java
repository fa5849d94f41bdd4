// Stand-in for Google Mobile Ads InitializationStatus.
package c.d.b.d.a.y;

public interface b_2 {
}
