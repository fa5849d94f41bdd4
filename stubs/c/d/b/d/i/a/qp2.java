// Stand-in for the Google Mobile Ads settings manager (MobileAds' singleton); a_2 is its initialization callback.
package c.d.b.d.i.a;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class qp2 {
    public static qp2 i;

    // the listeners waiting for initialization
    public ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    public Object b = new Object();
    public go2 c_4;
    // initializing
    public boolean d;
    // initialized
    public boolean e;
    public RequestConfiguration g = new RequestConfiguration(-1, -1, null, new ArrayList<String>());
    public InitializationStatus h;

    public static qp2 e() {
        if (i == null) {
            i = new qp2();
        }
        return i;
    }

    // getInitializationStatus
    public InitializationStatus a() {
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
