// Stand-in for GMS LifecycleFragment: keeps callbacks by tag.
package com.google.android.gms.common.api.internal;

import java.util.HashMap;

public class LifecycleFragment {
    public HashMap<String, Object> callbacks = new HashMap<>();

    public void addCallback(String tag, Object callback) {
        // Replaces a duplicate tag; GMS throws instead.
        callbacks.put(tag, callback);
    }

    public <T> T getCallbackOrNull(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }
}
