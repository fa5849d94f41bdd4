// Stand-in for GMS Tasks TaskExecutors.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutors {
    /**
     * Unlike GMS, not final, so reassignable.
     */
    public static Executor MAIN_THREAD = new Executor() {
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
