/*
 * Binds yo0 fields into an INSERT OR REPLACE for FolderAppModel and reads rows of one appId
 * ordered by sortOrder. Writes go through insertion adapter b inside a transaction. Both queries
 * share read, which maps cursor columns back onto the same yo0 fields the insert binds. a(appId)
 * hands a callable to af.a, so the query runs each time that callable is called; b(appId) runs it
 * once.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Implements gu0 over the FolderAppModel table; its rows go with their AppModel row (ON DELETE CASCADE).
 */
public final class hu0 implements gu0 {
    public final we db;
    public final re<yo0> b;
    public final cf c;

    public hu0(we database) {
        this.db = database;
        // Binding positions 1 to 7 follow the column order in the INSERT text below; reordering
        // either one without the other would put values in the wrong columns.
        this.b = new re<yo0>(database) {
            @Override
            public void a(qf statement, yo0 row) {
                // Because of nullif(?, 0), a folderAppId of 0 is stored as NULL rather than 0;
                // under OR REPLACE, a row that clashes on a unique key replaces the existing row.
                statement.a(1, row.b);
                // The int sortOrder is widened to long for binding.
                statement.a(2, (long) row.c);
                statement.a(3, row.d);
                // A null string takes the one-argument call rather than the string overload;
                // columns 5 to 7 below follow the same pattern.
                if (row.e == null) {
                    statement.a(4);
                } else {
                    statement.a(4, row.e);
                }
                if (row.f == null) {
                    statement.a(5);
                } else {
                    statement.a(5, row.f);
                }
                if (row.g == null) {
                    statement.a(6);
                } else {
                    statement.a(6, row.g);
                }
                if (row.h == null) {
                    statement.a(7);
                } else {
                    statement.a(7, row.h);
                }
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `FolderAppModel` (`folderAppId`,`sortOrder`,`appId`,`label`,`packageName`,`className`,`uriImage`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        this.c = new cf(database) {
            @Override
            public String c() {
                return "DELETE FROM FolderAppModel WHERE appId = ?";
            }
        };
    }

    /**
     * The apps of one folder in sortOrder, read again after every change to FolderAppModel.
     */
    public Flowable<List<yo0>> a(long appId) {
        // One argument slot, filled with appId on the next line.
        final ye query = ye.a("SELECT * FROM FolderAppModel WHERE appId = ? ORDER BY sortOrder ASC", 1);
        query.a(1, appId);
        // Only the FolderAppModel table name is passed with the callable; every call of the
        // callable reruns read on the same query object.
        return af.a(this.db, false, new String[]{"FolderAppModel"}, new Callable<List<yo0>>() {
            @Override
            public List<yo0> call() {
                return read(query);
            }

            @Override
            protected void finalize() {
                // query.b is left to finalize here, not called after a read, because every call of
                // the callable reuses the same query.
                query.b();
            }
        });
    }

    /**
     * The apps of one folder in sortOrder, read now on the calling thread.
     */
    @Override
    public List<yo0> b(long appId) {
        // A single read on the calling thread, after which query.b runs in finally, even if read
        // throws.
        ye query = ye.a("SELECT * FROM FolderAppModel WHERE appId = ? ORDER BY sortOrder ASC", 1);
        query.a(1, appId);
        try {
            return read(query);
        } finally {
            query.b();
        }
    }

    /**
     * Inserts the rows in one transaction.
     */
    public void a(yo0... rows) {
        // The thread is checked before any transaction is opened.
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // If an insert throws, setTransactionSuccessful is skipped, and endTransaction then
            // rolls back the whole batch, so either all rows are written or none are.
            this.b.a(rows);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    public List<yo0> read(ye query) {
        // No copying and no cancellation signal are requested.
        Cursor cursor = gf.a(this.db, query, false, null);
        try {
            // Positions are resolved once, before the loop, and reused for every row.
            int folderAppIdIndex = a.a(cursor, "folderAppId");
            int sortOrderIndex = a.a(cursor, "sortOrder");
            int appIdIndex = a.a(cursor, "appId");
            int labelIndex = a.a(cursor, "label");
            int packageNameIndex = a.a(cursor, "packageName");
            int classNameIndex = a.a(cursor, "className");
            int uriImageIndex = a.a(cursor, "uriImage");
            // An empty result gives an empty list, never null.
            List<yo0> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                yo0 row = new yo0();
                // Each field gets the same column it was bound from in the insert: b folderAppId,
                // c sortOrder, d appId, e to h the strings.
                row.b = cursor.getLong(folderAppIdIndex);
                row.c = cursor.getInt(sortOrderIndex);
                row.d = cursor.getLong(appIdIndex);
                row.e = cursor.getString(labelIndex);
                row.f = cursor.getString(packageNameIndex);
                row.g = cursor.getString(classNameIndex);
                row.h = cursor.getString(uriImageIndex);
                rows.add(row);
            }
            return rows;
        } finally {
            // The cursor is closed even if a getter throws partway through.
            cursor.close();
        }
    }
}
