// Stand-in for the Google Mobile Ads AdRequest data.
package c.d.b.d.i.a;

public class jp2 {
    public jp2(mp2 builder) {
    }
}
