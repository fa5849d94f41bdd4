// Stand-in for com.bumptech.glide.Glide.
package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    // the threads that fetch and decode images
    public static ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "glide-load");
        thread.setDaemon(true);
        return thread;
    });

    public static RequestManager with(Context context) {
        // New manager each call; Glide reuses one per context.
        return new RequestManager();
    }
}
