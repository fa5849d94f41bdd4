// Stand-in for androidx.room.RoomOpenHelper.
package b.v;

public class h_2 extends b.x.a.c_2.a_3 {

    public a_2 delegate;

    public h_2(b.v.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(b.x.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    // No migrations: destructive (builder flags j false, k true)
    @Override
    public void onUpgrade(b.x.a.b_2 db, int oldVersion, int newVersion) {
        delegate.b(db);
        delegate.a(db);
    }

    @Override
    public void onOpen(b.x.a.b_2 db) {
        delegate.g(db);
        delegate.d(db);
    }

    // RoomOpenHelper.Delegate
    public abstract static class a_2 {
        // version
        public int a;

        public a_2(int version) {
            a = version;
        }

        // createAllTables
        public abstract void a(b.x.a.b_2 db);

        // dropAllTables
        public abstract void b(b.x.a.b_2 db);

        // onCreate
        public abstract void c(b.x.a.b_2 db);

        // onOpen
        public abstract void d(b.x.a.b_2 db);

        // validateMigration
        public abstract void g(b.x.a.b_2 db);
    }
}
