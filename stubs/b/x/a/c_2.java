// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.
package b.x.a;

public interface c_2 {

    b_2 getWritableDatabase();

    // SupportSQLiteOpenHelper.Callback
    abstract class a_3 {
        // version
        public int a;

        public a_3(int version) {
            a = version;
        }

        public abstract void onCreate(b_2 db);

        public abstract void onUpgrade(b_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(b_2 db);
    }

    // SupportSQLiteOpenHelper.Factory
    interface c_3 {
    }
}
