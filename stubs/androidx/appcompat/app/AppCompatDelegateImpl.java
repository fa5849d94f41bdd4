// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: applies its night mode to its activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    public Activity mHost;
    // -100: unspecified
    public int mLocalNightMode = -100;
    public boolean mBaseContextAttached;

    public AppCompatDelegateImpl(Activity host) {
        mHost = host;
    }

    // sets the night bit of the activity's configuration and recreates the activity
    public void applyDayNight() {
        int night = mLocalNightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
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
