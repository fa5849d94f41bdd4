// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase.
package b.x.a;

import android.database.Cursor;

public interface b_2 {

    Cursor query(String sql, Object[] bindArgs);
}
