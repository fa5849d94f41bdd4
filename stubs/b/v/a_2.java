// Stand-in for androidx.room.DatabaseConfiguration.
package b.v;

import android.content.Context;

public class a_2 {

    // sqliteOpenHelperFactory
    public b.x.a.c_2.c_3 a;
    public Context b;
    public String c;

    public a_2(Context context, String name, b.x.a.c_2.c_3 factory) {
        b = context;
        c = name;
        a = factory;
    }
}
