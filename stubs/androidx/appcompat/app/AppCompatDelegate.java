// Stand-in for androidx.appcompat.app.AppCompatDelegate: keeps the default night mode.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    public static int sDefaultNightMode = -100;

    public static void setDefaultNightMode(int mode) {
        sDefaultNightMode = mode;
    }
}
