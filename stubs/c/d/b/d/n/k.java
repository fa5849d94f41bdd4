// Stand-in for GMS Tasks TaskExecutors (a is MAIN_THREAD).
package c.d.b.d.n;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k {
    public static Executor a = new Executor() {
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
