package com.soldador.wc_new.RoomDatabase;

import android.content.Context;

import b.v.g_2;

import core.data.room.dao.DatabaseDao;

public abstract class RoomDB extends g_2 {

    // create a instance of database
    public static RoomDB instance;

    // create object of the dao
    public abstract DatabaseDao adDao();


    /**
     * Synchronized, so concurrent first calls build only one instance. The application context
     * keeps any Activity out of this static field.
     */
    public static synchronized RoomDB  getInstance(Context context) {
        if (instance == null) {
            // create instance
            g_2.a_2 builder = a.a.b.b.a_2
                    .x(context.getApplicationContext(), RoomDB.class, "database");
            // builder options
            builder.h = true;
            builder.j = false;
            builder.k = true;
            instance = (RoomDB) builder.b();
        }
        // return instance
        return instance;
    }


}
