// Stand-in for the Google Mobile Ads (mediation) singleton initialized once per process.
package c.d.b.d.i.a;

import android.content.Context;

public class va {
    public static va b;

    public void a(Context context, String appId) {
    }
}
