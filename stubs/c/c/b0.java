// Stand-in for the Facebook SDK Profile.
package c.c;

public class b0 {
    // setCurrentProfile
    public static void c(b0 profile) {
    }
}
