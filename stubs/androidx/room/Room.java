// Stand-in for androidx.room.Room.
package androidx.room;

import android.content.Context;


public class Room {

    /**
     * Has no check for a null or blank name, unlike AndroidX.
     */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new RoomDatabase.Builder<T>(context, klass, name);
    }
}
