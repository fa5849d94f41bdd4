// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteStatement.
package b.x.a.f;

import android.database.sqlite.SQLiteStatement;

public class e_2 {

    public SQLiteStatement b;

    public e_2(SQLiteStatement statement) {
        b = statement;
    }

    public void bindNull(int index) {
        b.bindNull(index);
    }

    public void bindLong(int index, long value) {
        b.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        b.bindString(index, value);
    }
}
