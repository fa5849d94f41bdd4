// Stand-in for the GMS Tasks completion-listener queue.
package c.d.b.d.n;

import java.util.ArrayDeque;
import com.google.android.gms.tasks.Task;

public class e0<TResult> {
    public ArrayDeque<u<TResult>> queue = new ArrayDeque<>();

    // adds a listener
    public void b(u<TResult> listener) {
        queue.add(listener);
    }

    // runs and removes every queued listener
    public void a(Task<TResult> task) {
        u<TResult> listener;
        while ((listener = queue.poll()) != null) {
            listener.c(task);
        }
    }
}
