// Stand-in for the Google Mobile Ads settings manager (MobileAds' singleton); a_2 is its initialization callback.
package c.d.b.d.i.a;

import android.content.Context;

import c.d.b.d.a.q;
import c.d.b.d.a.y.b_2;
import c.d.b.d.a.y.c_2;

import java.util.ArrayList;

public class qp2 {
    public static qp2 i;

    // the listeners waiting for initialization
    public ArrayList<c_2> a = new ArrayList<>();
    public Object b = new Object();
    public go2 c_4;
    // initializing
    public boolean d;
    // initialized
    public boolean e;
    public q g = new q(-1, -1, null, new ArrayList<String>());
    public b_2 h;

    public static qp2 e() {
        if (i == null) {
            i = new qp2();
        }
        return i;
    }

    // getInitializationStatus
    public b_2 a() {
        return h;
    }

    // the SDK version string
    public String b() {
        return "19.8.1";
    }

    // binds the settings manager
    public void d(Context context) {
        c_4 = new go2();
    }

    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
