// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {

    SupportSQLiteDatabase getWritableDatabase();

    abstract class Callback {
        public int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        /**
         * This is abstract here, while the library's Callback gives onOpen an empty body.
         */
        public abstract void onOpen(SupportSQLiteDatabase db);
    }

    interface Factory {
    }
}
