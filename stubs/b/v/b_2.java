// Stand-in for androidx.room.EntityInsertionAdapter.
package b.v;

public abstract class b_2<T> {

    // the database
    public g_2 b_3;

    public b_2(g_2 database) {
        b_3 = database;
    }

    // createQuery
    public abstract String c();

    // bind
    public abstract void d(b.x.a.f.e_2 stmt, T entity);

    // insert
    public void e(T entity) {
        b.x.a.f.e_2 stmt = new b.x.a.f.e_2(((b.x.a.f.a_2) b_3.a_6).b.compileStatement(c()));
        try {
            d(stmt, entity);
            stmt.b.executeInsert();
        } finally {
            stmt.b.close();
        }
    }
}
