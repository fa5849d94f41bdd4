// Stand-in for Firebase Performance (FirebasePerformance).
package c.d.d.w;

import com.google.firebase.perf.metrics.Trace;

public class c_2 {
    public static c_2 instance;

    // getInstance
    public static c_2 a() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    // newTrace
    public Trace b(String name) {
        return new Trace(name);
    }
}
