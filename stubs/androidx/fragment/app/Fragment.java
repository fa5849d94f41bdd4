// Stand-in for androidx.fragment.app.Fragment: hosted by a FragmentPagerAdapter in an activity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Activity mHost;
    public View mView;

    public void onAttach(Context context) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public View getView() {
        return mView;
    }

    /**
     * True once a host is set; AndroidX also requires its added flag.
     */
    public boolean isAdded() {
        return mHost != null;
    }
}
