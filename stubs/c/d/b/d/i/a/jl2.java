// Stand-in for the Google Mobile Ads AdRequestParcel.
package c.d.b.d.i.a;

public class jl2 {
}
