// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: applies its night mode to its activity.
package b.b.k;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

public class l extends k {
    public Activity mHost;
    // mLocalNightMode (-100: unspecified, the default night mode applies)
    public int O = -100;
    // base context attached
    public boolean K;

    public l(Activity host) {
        mHost = host;
    }

    // applyDayNight: sets the night bit of the activity's configuration and recreates the activity
    public boolean d() {
        int mode = O == -100 ? sDefaultNightMode : O;
        int night;
        if (mode == 2) {
            night = Configuration.UI_MODE_NIGHT_YES;
        } else if (mode == 1) {
            night = Configuration.UI_MODE_NIGHT_NO;
        } else {
            return false;
        }
        Resources res = mHost.getResources();
        Configuration conf = new Configuration(res.getConfiguration());
        if ((conf.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) {
            return false;
        }
        conf.uiMode = night | (conf.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
        res.updateConfiguration(conf, res.getDisplayMetrics());
        mHost.recreate();
        return true;
    }
}
