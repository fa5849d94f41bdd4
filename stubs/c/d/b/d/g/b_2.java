// Stand-in for the GMS ObjectWrapper.
package c.d.b.d.g;

public class b_2<T> {
    public T a;

    public b_2(T object) {
        this.a = object;
    }
}
