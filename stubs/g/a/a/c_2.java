// Stand-in for org.greenrobot.eventbus.EventBus: delivers posted events to the registered @j (Subscribe) methods.
package g.a.a;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class c_2 {
    public static c_2 defaultInstance;

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // getDefault
    public static synchronized c_2 c() {
        if (defaultInstance == null) {
            defaultInstance = new c_2();
        }
        return defaultInstance;
    }

    // register
    public void j(Object subscriber) {
        for (Method method : subscriber.getClass().getMethods()) {
            j subscribe = method.getAnnotation(j.class);
            if (subscribe != null && method.getParameterTypes().length == 1) {
                subscriptions.add(new Subscription(subscriber, method, subscribe.threadMode()));
            }
        }
    }

    // unregister
    public void l(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) {
                subscriptions.remove(subscription);
            }
        }
    }

    // post
    public void e(Object event) {
        for (Subscription subscription : subscriptions) {
            if (subscription.method.getParameterTypes()[0].isInstance(event)) {
                if (subscription.threadMode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                    mainHandler.post(() -> invoke(subscription, event));
                } else {
                    invoke(subscription, event);
                }
            }
        }
    }

    private static void invoke(Subscription subscription, Object event) {
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e("EventBus", "Could not dispatch event: " + event.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    private static class Subscription {
        final Object subscriber;
        final Method method;
        final ThreadMode threadMode;

        Subscription(Object subscriber, Method method, ThreadMode threadMode) {
            this.subscriber = subscriber;
            this.method = method;
            this.threadMode = threadMode;
        }
    }
}
