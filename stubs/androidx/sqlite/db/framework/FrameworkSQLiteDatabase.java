// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {

    public SQLiteDatabase mDelegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        mDelegate = database;
    }

    // the arguments are bound as text
    @Override
    public Cursor query(String sql, Object[] bindArgs) {
        String[] args = new String[bindArgs.length];
        for (int i = 0; i < bindArgs.length; i++) {
            // A null argument becomes the text "null" here, while the library binds it as SQL
            // NULL.
            args[i] = String.valueOf(bindArgs[i]);
        }
        return mDelegate.rawQuery(sql, args);
    }
}
