// Stand-in for the Google Mobile Ads flag reader (gives each flag its default value).
package c.d.b.d.i.a;

public class x {
    public <T> T a(w<T> flag) {
        return flag.b;
    }
}
