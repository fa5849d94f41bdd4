// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.
package b.x.a.f;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class b_2 implements b.x.a.c_2 {

    public SQLiteOpenHelper a;

    public b_2(Context context, String name, final b.x.a.c_2.a_3 callback) {
        a = new SQLiteOpenHelper(context, name, null, callback.a) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new a_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new a_2(db), oldVersion, newVersion);
            }

            // Room's open helper handles a downgrade as an upgrade
            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new a_2(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new a_2(db));
            }
        };
    }

    @Override
    public b.x.a.b_2 getWritableDatabase() {
        return new a_2(a.getWritableDatabase());
    }
}
