// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory.
package b.x.a.f;

public class c_2 implements b.x.a.c_2.c_3 {
}
