/*
 * Room InvalidationTracker subclass that adds nothing: the constructor passes the database,
 * shadow-table map, view-to-table map and table names straight through.
 */
package com.google.android.gms.dynamic;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;

/**
 * androidx.room.InvalidationTracker under the app's name.
 */
public class ue extends InvalidationTracker {
    public ue(we database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
            String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
