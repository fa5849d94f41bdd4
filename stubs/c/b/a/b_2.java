// Stand-in for com.bumptech.glide.Glide under its short name (com.bumptech.glide.Glide extends it).
package c.b.a;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    // the threads that fetch and decode images
    public static ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "glide-load");
        thread.setDaemon(true);
        return thread;
    });

    // with
    public static RequestManager d(Context context) {
        return new RequestManager();
    }
}
