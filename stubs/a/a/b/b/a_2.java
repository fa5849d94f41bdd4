// Stand-in for androidx.room.Room (databaseBuilder), merged by R8 into this helper class.
package a.a.b.b;

import android.content.Context;

import b.v.g_2;

public class a_2 {

    public static <T extends g_2> g_2.a_2<T> x(Context context, Class<T> klass, String name) {
        return new g_2.a_2<T>(context, klass, name);
    }
}
