// Stand-in for the GMS Tasks Task implementation, with its TaskOnStopCallback (a_2).
package c.d.b.d.n;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.tasks.Task;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class f0<TResult> extends Task<TResult> {
    // complete
    public boolean a;
    // the completion listeners
    public e0<TResult> b = new e0<>();

    // flushes the listeners once the task is complete
    public void r() {
        if (a) {
            b.a(this);
        }
    }

    public static class a_2 {
        public List<WeakReference<?>> c = new ArrayList<>();

        public a_2(LifecycleFragment fragment) {
            fragment.addCallback("TaskOnStopCallback", this);
        }
    }
}
