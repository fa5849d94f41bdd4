// Stand-in for androidx.room.RoomDatabase.
package b.v;

import android.content.Context;

import java.util.List;

public abstract class g_2 {

    // mDatabase: the open database
    public b.x.a.b_2 a_6;
    // mCallbacks
    public List<b_3> g;
    // mInvalidationTracker
    public e_2 d_2;

    // createOpenHelper
    public abstract b.x.a.c_2 f(b.v.a_2 configuration);

    // createInvalidationTracker
    public abstract e_2 e();

    // internalInitInvalidationTracker
    public void i(b.x.a.b_2 db) {
    }

    // beginTransaction
    public void c() {
        ((b.x.a.f.a_2) a_6).b.beginTransaction();
    }

    // setTransactionSuccessful
    public void l() {
        ((b.x.a.f.a_2) a_6).b.setTransactionSuccessful();
    }

    // endTransaction
    public void g() {
        ((b.x.a.f.a_2) a_6).b.endTransaction();
    }

    // RoomDatabase.Callback
    public abstract static class b_3 {
        // onOpen
        public void a(b.x.a.b_2 db) {
        }
    }

    // RoomDatabase.Builder. The stand-in always does what RoomDB sets: no main-thread check (h),
    // destructive migration on upgrade (j false) and on downgrade (k).
    public static class a_2<T extends g_2> {
        public Class<T> a;
        public String b;
        public Context c;
        // allowMainThreadQueries
        public boolean h;
        // requireMigration
        public boolean j;
        // allowDestructiveMigrationOnDowngrade
        public boolean k;

        public a_2(Context context, Class<T> klass, String name) {
            c = context;
            a = klass;
            b = name;
        }

        // build: makes <class>_Impl, opens the database through its open helper
        public T b() {
            T db;
            try {
                db = a.cast(Class.forName(a.getName() + "_Impl", true, a.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot find implementation for " + a.getCanonicalName()
                        + ". " + a.getSimpleName() + "_Impl does not exist", e);
            }
            b.v.a_2 configuration = new b.v.a_2(c, b, new b.x.a.f.c_2());
            db.d_2 = db.e();
            db.a_6 = db.f(configuration).getWritableDatabase();
            return db;
        }
    }
}
