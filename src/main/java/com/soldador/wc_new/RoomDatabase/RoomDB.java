/*
 * Keeps one process-wide database, built lazily on the first getInstance call from the application
 * context; synchronized stops two threads from building it twice.
 */
package com.soldador.wc_new.RoomDatabase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import core.data.room.dao.DatabaseDao;

public abstract class RoomDB extends RoomDatabase {

    // create a instance of database
    public static RoomDB instance;

    // create object of the dao
    public abstract DatabaseDao adDao();


    public static synchronized RoomDB  getInstance(Context context) {
        if (instance == null) {
            // create instance
            RoomDatabase.Builder builder = Room
                    .databaseBuilder(context.getApplicationContext(), RoomDB.class, "database");
            // builder options
            builder.mAllowMainThreadQueries = true;
            // With migrations not required, a version change without a migration path rebuilds the
            // database and drops its data; queries are also allowed on the main thread.
            builder.mRequireMigration = false;
            builder.mAllowDestructiveMigrationOnDowngrade = true;
            instance = (RoomDB) builder.build();
        }
        // return instance
        return instance;
    }


}
