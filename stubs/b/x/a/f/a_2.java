// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase.
package b.x.a.f;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class a_2 implements b.x.a.b_2 {

    public SQLiteDatabase b;

    public a_2(SQLiteDatabase database) {
        b = database;
    }

    // the arguments are bound as text
    @Override
    public Cursor query(String sql, Object[] bindArgs) {
        String[] args = new String[bindArgs.length];
        for (int i = 0; i < bindArgs.length; i++) {
            args[i] = String.valueOf(bindArgs[i]);
        }
        return b.rawQuery(sql, args);
    }
}
