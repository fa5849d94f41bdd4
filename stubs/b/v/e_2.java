// Stand-in for androidx.room.InvalidationTracker.
package b.v;

import java.util.Map;
import java.util.Set;

public class e_2 {

    // TRIGGERS
    public static String[] k = {"UPDATE", "DELETE", "INSERT"};

    public e_2(g_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
    }
}
