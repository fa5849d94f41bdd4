// Stand-in for androidx.fragment.app.FragmentManager: knows the activity that hosts its fragments.
package b.n.a;

import android.app.Activity;

public class j {
    public Activity mHost;

    public j(Activity host) {
        mHost = host;
    }
}
