// Stand-in for GMS LifecycleCallback (one LifecycleFragment per activity).
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.WeakHashMap;

public class LifecycleCallback {
    public static WeakHashMap<Activity, LifecycleFragment> fragments = new WeakHashMap<>();

    public static LifecycleFragment getFragment(Activity activity) {
        LifecycleFragment fragment = fragments.get(activity);
        if (fragment == null) {
            // Unlike GMS, no fragment is added to the activity.
            fragment = new LifecycleFragment();
            fragments.put(activity, fragment);
        }
        return fragment;
    }
}
