// Stand-in for Firebase Performance Trace: written to the log.
package com.google.firebase.perf.metrics;

import android.util.Log;

public class Trace {
    public String name;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        Log.d("FirebasePerformance", "trace " + name + " started");
    }

    /**
     * Records no duration, unlike the real trace.
     */
    public void stop() {
        Log.d("FirebasePerformance", "trace " + name + " stopped");
    }

    public void incrementMetric(String metric, long by) {
        Log.d("FirebasePerformance", "trace " + name + " metric " + metric + " +" + by);
    }
}
