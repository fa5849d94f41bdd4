// Stand-in for the Google Mobile Ads settings manager's setup task.
package c.d.b.d.i.a;

import android.content.Context;

public class pp2 implements Runnable {
    public qp2 a;
    public Context b;

    public pp2(qp2 manager, Context context) {
        this.a = manager;
        this.b = context;
    }

    public void run() {
    }
}
