// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteStatement.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

/**
 * Unlike the library class, this does not implement SupportSQLiteStatement.
 */
public class FrameworkSQLiteStatement {

    public SQLiteStatement mDelegate;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        mDelegate = statement;
    }

    public void bindNull(int index) {
        mDelegate.bindNull(index);
    }

    public void bindLong(int index, long value) {
        mDelegate.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        mDelegate.bindString(index, value);
    }
}
