// Stand-in for androidx.room.DatabaseConfiguration.
package androidx.room;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class DatabaseConfiguration {

    public SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public Context context;
    public String name;

    /**
     * Takes only context, name and factory, far fewer than the AndroidX constructor.
     */
    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory factory) {
        this.context = context;
        this.name = name;
        sqliteOpenHelperFactory = factory;
    }
}
