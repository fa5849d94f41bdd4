// Stand-in for androidx.appcompat.app.AppCompatActivity: a platform Activity with an AppCompat delegate,
// started in the default night mode.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private AppCompatDelegateImpl delegate;

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        ((AppCompatDelegateImpl) getDelegate()).mBaseContextAttached = true;
        // the default night mode applies to every activity from its start
        if (AppCompatDelegate.sDefaultNightMode == 1 || AppCompatDelegate.sDefaultNightMode == 2) {
            Configuration night = new Configuration();
            night.uiMode = AppCompatDelegate.sDefaultNightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            applyOverrideConfiguration(night);
        }
    }
}
