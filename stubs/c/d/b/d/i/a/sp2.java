// Stand-in for the Google Mobile Ads task that completes initialization and calls the queued listeners.
package c.d.b.d.i.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class sp2 implements Runnable {
    public qp2 a;

    // the listener of the initialize call is one of the queued listeners
    public sp2(qp2 manager, OnInitializationCompleteListener listener) {
        this.a = manager;
    }

    public void run() {
        List<OnInitializationCompleteListener> listeners;
        synchronized (a.b) {
            a.d = false;
            a.e = true;
            listeners = new ArrayList<>(a.a);
            a.a.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(a.a());
        }
    }
}
