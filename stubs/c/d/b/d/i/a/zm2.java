// Stand-in for the Google Mobile Ads client singleton (ads client API and flag reader).
package c.d.b.d.i.a;

public class zm2 {
    public static zm2 j = new zm2();

    public nm2 b = new nm2();
    public x f = new x();
}
