// Stand-in for the GMS Preconditions checks and the ads logging helper (merged by the build into one class).
package c.d.b.d.a;

import android.util.Log;

public class o {
    // checkNotNull
    public static <T> T l(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    // checkNotNull with a message
    public static <T> T m(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    // checkNotEmpty
    public static String i(String string) {
        if (string == null || string.length() == 0) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    // checkArgument
    public static void c(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void O2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void T2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void a3(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void f3(String message) {
        Log.w("Ads", message);
    }

    public static void h3(String message) {
        Log.w("Ads", message);
    }
}
