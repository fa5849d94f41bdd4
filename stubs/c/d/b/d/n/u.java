// Stand-in for the GMS Tasks completion-listener wrapper (runs an OnCompleteListener on its executor).
package c.d.b.d.n;

import java.util.concurrent.Executor;

public class u<TResult> {
    public Executor a;
    public c_2<TResult> b;

    public u(Executor executor, c_2<TResult> listener) {
        this.a = executor;
        this.b = listener;
    }

    public void c(final i<TResult> task) {
        a.execute(new Runnable() {
            public void run() {
                b.a(task);
            }
        });
    }
}
