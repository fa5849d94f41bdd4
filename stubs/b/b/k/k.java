// Stand-in for androidx.appcompat.app.AppCompatDelegate: keeps the default night mode.
package b.b.k;

public abstract class k {
    public static int sDefaultNightMode = -100;

    // setDefaultNightMode
    public static void p(int mode) {
        sDefaultNightMode = mode;
    }
}
