// Stand-in for Firebase Performance.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    public static FirebasePerformance instance;

    /**
     * Needs no initialized FirebaseApp, unlike the library.
     */
    public static FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
