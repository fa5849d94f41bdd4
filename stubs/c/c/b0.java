// Stand-in for the Facebook SDK Profile: a static holder of the current profile.
package c.c;

public class b0 {
    public static b0 current;

    // setCurrentProfile
    public static void c(b0 profile) {
        current = profile;
    }
}
