// Stand-in for the Google Mobile Ads mediation adapter creator.
package c.d.b.d.i.a;

public class bb {
}
