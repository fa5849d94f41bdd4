// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory.
package androidx.sqlite.db.framework;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * This has no create method, unlike the library's factory.
 */
public class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
}
