// Stand-in for the Google Mobile Ads settings manager's setup task.
package c.d.b.d.i.a;

import android.content.Context;

public class pp2 {
    public pp2(qp2 manager, Context context) {
    }
}
