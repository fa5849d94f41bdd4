// Stand-in for androidx.room.RoomDatabase.
package androidx.room;

import android.content.Context;

import java.util.List;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public abstract class RoomDatabase {

    // the open database
    public SupportSQLiteDatabase mDatabase;
    public List<Callback> mCallbacks;
    public InvalidationTracker mInvalidationTracker;

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract InvalidationTracker createInvalidationTracker();

    /**
     * Does nothing here, so table changes are never tracked.
     */
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    }

    /**
     * Calls the platform database directly, without the main-thread check or tracker sync that
     * AndroidX adds.
     */
    public void beginTransaction() {
        ((FrameworkSQLiteDatabase) mDatabase).mDelegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        ((FrameworkSQLiteDatabase) mDatabase).mDelegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        ((FrameworkSQLiteDatabase) mDatabase).mDelegate.endTransaction();
    }

    public abstract static class Callback {
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    // The stand-in always does what RoomDB sets: no main-thread check, destructive migration on
    // upgrade (mRequireMigration false) and on downgrade.
    public static class Builder<T extends RoomDatabase> {
        public Class<T> mDatabaseClass;
        public String mName;
        public Context mContext;
        public boolean mAllowMainThreadQueries;
        public boolean mRequireMigration;
        public boolean mAllowDestructiveMigrationOnDowngrade;

        public Builder(Context context, Class<T> klass, String name) {
            mContext = context;
            mDatabaseClass = klass;
            mName = name;
        }

        // makes <class>_Impl, opens the database through its open helper
        public T build() {
            T db;
            try {
                db = mDatabaseClass.cast(Class.forName(mDatabaseClass.getName() + "_Impl", true, mDatabaseClass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot find implementation for " + mDatabaseClass.getCanonicalName()
                        + ". " + mDatabaseClass.getSimpleName() + "_Impl does not exist", e);
            }
            // Ignores the builder's flags, and no callback in mCallbacks is ever called; the
            // database opens at once in build, whereas AndroidX opens it on first use.
            DatabaseConfiguration configuration = new DatabaseConfiguration(mContext, mName, new FrameworkSQLiteOpenHelperFactory());
            db.mInvalidationTracker = db.createInvalidationTracker();
            db.mDatabase = db.createOpenHelper(configuration).getWritableDatabase();
            return db;
        }
    }
}
