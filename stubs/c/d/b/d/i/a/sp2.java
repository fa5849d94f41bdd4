// Stand-in for the Google Mobile Ads task that completes initialization and calls the queued listeners.
package c.d.b.d.i.a;

import c.d.b.d.a.y.c_2;

import java.util.ArrayList;
import java.util.List;

public class sp2 implements Runnable {
    public qp2 a;

    // the listener of the initialize call is one of the queued listeners
    public sp2(qp2 manager, c_2 listener) {
        this.a = manager;
    }

    public void run() {
        List<c_2> listeners;
        synchronized (a.b) {
            a.d = false;
            a.e = true;
            listeners = new ArrayList<>(a.a);
            a.a.clear();
        }
        for (c_2 listener : listeners) {
            listener.a(a.a());
        }
    }
}
