// Stand-in for GMS LifecycleFragment: keeps callbacks by tag.
package c.d.b.d.f.m.l;

import java.util.HashMap;

public class i {
    public HashMap<String, Object> callbacks = new HashMap<>();

    // addCallback
    public void b(String tag, Object callback) {
        callbacks.put(tag, callback);
    }

    // getCallbackOrNull
    public <T> T e(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }
}
