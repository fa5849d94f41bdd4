// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: applies its night mode to its activity.
package b.b.k;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

public class l extends k {
    public Activity mHost;
    // mLocalNightMode (-100: unspecified)
    public int O = -100;
    // base context attached
    public boolean K;

    public l(Activity host) {
        mHost = host;
    }

    // applyDayNight: sets the night bit of the activity's configuration and recreates the activity
    public void d() {
        int night = O == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        Resources res = mHost.getResources();
        Configuration conf = new Configuration(res.getConfiguration());
        if ((conf.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) {
            return;
        }
        conf.uiMode = night | (conf.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
        res.updateConfiguration(conf, res.getDisplayMetrics());
        mHost.recreate();
    }
}
