// Stand-in for Google Mobile Ads LoadAdError (com.google.android.gms.ads.LoadAdError).
package c.d.b.d.a;

public class m {
}
