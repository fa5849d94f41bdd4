// Stand-in for the Google Mobile Ads AdRequest builder data.
package c.d.b.d.i.a;

import java.util.HashSet;

public class mp2 {
    // test device ids
    public HashSet<String> d = new HashSet<>();
}
