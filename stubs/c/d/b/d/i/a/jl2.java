// Stand-in for the Google Mobile Ads AdRequestParcel.
package c.d.b.d.i.a;

public class jl2 {
    public jp2 a;

    public jl2(jp2 request) {
        this.a = request;
    }
}
