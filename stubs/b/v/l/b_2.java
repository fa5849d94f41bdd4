// Stand-in for androidx.room.util.TableInfo.
package b.v.l;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class b_2 {

    public String name;
    public Map<String, a_2> columns;
    public Set<b_3> foreignKeys;
    public Set<d_2> indices;

    public b_2(String name, Map<String, a_2> columns, Set<b_3> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    // read: the table's columns from PRAGMA table_info (foreign keys and indices are not read)
    public static b_2 a(b.x.a.b_2 database, String tableName) {
        Map<String, a_2> columns = new HashMap<String, a_2>();
        Cursor cursor = database.query("PRAGMA table_info(`" + tableName + "`)", new Object[0]);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            int typeIndex = cursor.getColumnIndex("type");
            int notNullIndex = cursor.getColumnIndex("notnull");
            int pkIndex = cursor.getColumnIndex("pk");
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);
                columns.put(name, new a_2(name, cursor.getString(typeIndex),
                        cursor.getInt(notNullIndex) != 0, cursor.getInt(pkIndex)));
            }
        } finally {
            cursor.close();
        }
        return new b_2(tableName, columns, new HashSet<b_3>(), new HashSet<d_2>());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) return false;
        b_2 other = (b_2) o;
        return name.equals(other.name) && columns.equals(other.columns);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    // TableInfo.Column
    public static class a_2 {
        public String name;
        public String type;
        public int affinity;
        public boolean notNull;
        public int primaryKeyPosition;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.affinity = findAffinity(type);
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        // SQLite's type affinity rules: 1 NUMERIC, 2 TEXT, 3 INTEGER, 4 REAL, 5 BLOB
        public static int findAffinity(String type) {
            String t = type.toUpperCase(Locale.US);
            if (t.contains("INT")) return 3;
            if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) return 2;
            if (t.contains("BLOB")) return 5;
            if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) return 4;
            return 1;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a_2)) return false;
            a_2 other = (a_2) o;
            return name.equals(other.name) && affinity == other.affinity && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity
                    + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + "}";
        }
    }

    // TableInfo.ForeignKey
    public static class b_3 {
    }

    // TableInfo.Index
    public static class d_2 {
    }
}
