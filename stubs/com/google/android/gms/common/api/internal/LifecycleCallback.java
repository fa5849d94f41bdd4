// Stand-in for GMS LifecycleCallback (getFragment: one LifecycleFragment per activity).
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import c.d.b.d.f.m.l.i;

import java.util.WeakHashMap;

public class LifecycleCallback {
    public static WeakHashMap<Activity, i> fragments = new WeakHashMap<>();

    public static i c(Activity activity) {
        i fragment = fragments.get(activity);
        if (fragment == null) {
            fragment = new i();
            fragments.put(activity, fragment);
        }
        return fragment;
    }
}
