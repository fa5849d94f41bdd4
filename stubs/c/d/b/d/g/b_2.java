// Stand-in for the GMS ObjectWrapper.
package c.d.b.d.g;

public class b_2<T> {
    public b_2(T object) {
    }
}
