// Stand-in for the GMS Tasks completion-listener wrapper (runs an OnCompleteListener on its executor).
package c.d.b.d.n;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

public class u<TResult> {
    public Executor a;
    public OnCompleteListener<TResult> b;

    public u(Executor executor, OnCompleteListener<TResult> listener) {
        this.a = executor;
        this.b = listener;
    }

    public void c(final Task<TResult> task) {
        a.execute(new Runnable() {
            public void run() {
                b.onComplete(task);
            }
        });
    }
}
