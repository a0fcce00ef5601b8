/*
 * Wraps a Room TableInfo so that callers can use the shrunk names. The public constructor unwraps
 * the nested column, foreign key and index holders into Room's own types; a(db, name) reads a live
 * table's schema. equals, hashCode and toString all delegate to the wrapped TableInfo, so an hf
 * built from declared columns can be compared with one read from the database.
 */
package com.google.android.gms.dynamic;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.util.TableInfo (its equals compares exact classes, so it is wrapped): a(db, name) =
 * read; nested a = Column, b = ForeignKey, d = Index.
 */
public final class hf {
    private final TableInfo info;

    private hf(TableInfo info) {
        this.info = info;
    }

    /**
     * New map and sets are built here, so the caller's collections are not stored, only the Room
     * objects their holders contain.
     */
    public hf(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().column);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (b foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.foreignKey);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (d index : indices) {
            realIndices.add(index.index);
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    public static hf a(mf db, String tableName) {
        // The schema is read with TableInfo.read on db.b for the named table and then wrapped.
        return new hf(TableInfo.read(db.b, tableName));
    }

    @Override
    public boolean equals(Object other) {
        // Returns true only against another hf whose TableInfo is equal; a bare TableInfo never
        // compares equal.
        return other instanceof hf && info.equals(((hf) other).info);
    }

    @Override
    public int hashCode() {
        // Delegating to the same object as equals keeps equal wrappers at equal hash codes.
        return info.hashCode();
    }

    @Override
    public String toString() {
        // Shows Room's own description of the table, which includes its columns, keys and indices.
        return info.toString();
    }

    /** TableInfo.Column */
    public static final class a {
        /**
         * Package-private, so only hf's constructor reaches the Room object to unwrap it.
         */
        final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition,
                String defaultValue, int createdFrom) {
            // Every argument, including createdFrom, is passed unchanged to Room's Column.
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue,
                    createdFrom);
        }
    }

    /** TableInfo.ForeignKey */
    public static final class b {
        final TableInfo.ForeignKey foreignKey;

        public b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                List<String> referenceColumnNames) {
            // The column and reference lists are handed to Room in the order given, which pairs
            // them by position.
            this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames,
                    referenceColumnNames);
        }
    }

    /** TableInfo.Index */
    public static final class d {
        final TableInfo.Index index;

        public d(String name, boolean unique, List<String> columns) {
            this.index = new TableInfo.Index(name, unique, columns);
        }
    }
}
