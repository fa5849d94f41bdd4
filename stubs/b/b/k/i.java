// Stand-in for androidx.appcompat.app.AppCompatActivity: a platform Activity with an AppCompat delegate,
// started in the default night mode.
package b.b.k;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

public class i extends Activity {
    private l delegate;

    // getDelegate
    public k u() {
        if (delegate == null) {
            delegate = new l(this);
        }
        return delegate;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        ((l) u()).K = true;
        // the default night mode applies to every activity from its start
        if (k.sDefaultNightMode == 1 || k.sDefaultNightMode == 2) {
            Configuration night = new Configuration();
            night.uiMode = k.sDefaultNightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            applyOverrideConfiguration(night);
        }
    }
}
