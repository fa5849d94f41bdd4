// Stand-in for androidx.room.EntityInsertionAdapter.
package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public abstract class EntityInsertionAdapter<T> {

    public RoomDatabase mDatabase;

    public EntityInsertionAdapter(RoomDatabase database) {
        mDatabase = database;
    }

    public abstract String createQuery();

    public abstract void bind(FrameworkSQLiteStatement stmt, T entity);

    /**
     * Compiles and closes a fresh statement on each call, where AndroidX reuses one shared
     * statement.
     */
    public void insert(T entity) {
        FrameworkSQLiteStatement stmt = new FrameworkSQLiteStatement(((FrameworkSQLiteDatabase) mDatabase.mDatabase).mDelegate.compileStatement(createQuery()));
        try {
            bind(stmt, entity);
            stmt.mDelegate.executeInsert();
        } finally {
            stmt.mDelegate.close();
        }
    }
}
