// Stand-in for androidx.core.app.ActivityCompat.
package b.i.e;

import android.app.Activity;

public class a_2 {
    // requestPermissions
    public static void n(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
