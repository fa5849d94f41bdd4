// Stand-in for the Google Mobile Ads client API.
package c.d.b.d.i.a;

public class nm2 {
}
