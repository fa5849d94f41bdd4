// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase.
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {

    /**
     * This is the only method of the library's interface that is declared here.
     */
    Cursor query(String sql, Object[] bindArgs);
}
