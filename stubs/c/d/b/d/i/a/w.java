// Stand-in for a Google Mobile Ads flag with its default value.
package c.d.b.d.i.a;

public class w<T> {
    public T b;

    public w(T defaultValue) {
        this.b = defaultValue;
    }
}
