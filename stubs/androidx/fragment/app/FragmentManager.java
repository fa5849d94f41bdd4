// Stand-in for androidx.fragment.app.FragmentManager: knows the activity that hosts its fragments.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManager {
    public Activity mHost;

    public FragmentManager(Activity host) {
        mHost = host;
    }
}
