/*
 * DAO for the LinkModel table, implementing qu0. The constructor builds two helpers on the shared
 * database: b inserts or replaces rows by binding six columns, and d deletes all rows of one edge.
 * Each write asserts it is off the main thread and runs inside a transaction that is ended in
 * finally. Each read builds a ye query with edgeId bound to parameter 1 and maps the cursor to e11
 * rows through read.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Implements qu0 over the LinkModel table.
 */
public final class ru0 implements qu0 {
    public final we db;
    public final re<e11> b;
    public final cf d;

    public ru0(we database) {
        this.db = database;
        // OR REPLACE makes SQLite resolve a uniqueness conflict by replacing the existing row
        // instead of failing the insert.
        this.b = new re<e11>(database) {
            @Override
            public void a(qf statement, e11 row) {
                statement.a(1, row.a);
                // Nullable text columns bind SQL NULL through the one-argument a(index); indexes 1
                // to 6 follow the column order in the INSERT of c().
                if (row.b == null) {
                    statement.a(2);
                } else {
                    statement.a(2, row.b);
                }
                if (row.c == null) {
                    statement.a(3);
                } else {
                    statement.a(3, row.c);
                }
                if (row.d == null) {
                    statement.a(4);
                } else {
                    statement.a(4, row.d);
                }
                // sortOrder is an int on the row, widened to long for binding.
                statement.a(5, (long) row.e);
                statement.a(6, row.f);
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `LinkModel` (`id`,`name`,`linkUrl`,`uriImage`,`sortOrder`,`edgeId`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.d = new cf(database) {
            @Override
            public String c() {
                return "DELETE FROM LinkModel WHERE edgeId = ?";
            }
        };
    }

    /**
     * Removes every link of the edge.
     */
    public void a(long edgeId) {
        this.db.assertNotMainThread();
        // A statement taken from d must be handed back through d.a(statement), which the finally
        // block does even when the delete throws.
        of statement = this.d.a();
        statement.a(1, edgeId);
        this.db.beginTransaction();
        try {
            ((wf) statement).b();
            // Without this call, endTransaction rolls the delete back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.d.a(statement);
        }
    }

    /**
     * The links of one edge in sortOrder, read once.
     */
    public Single<List<e11>> b(long edgeId) {
        // One bind parameter: edgeId at index 1 limits the rows to that edge.
        final ye query = ye.a("SELECT * FROM LinkModel WHERE edgeId = ? ORDER BY sortOrder ASC", 1);
        query.a(1, edgeId);
        return af.a(new Callable<List<e11>>() {
            @Override
            public List<e11> call() {
                return read(query);
            }

            // The query is released only when the callable is garbage-collected, not after each
            // call, so it stays bound for every read.
            @Override
            protected void finalize() {
                query.b();
            }
        });
    }

    /**
     * The links of one edge in sortOrder, read again after every change to LinkModel.
     */
    public Flowable<List<e11>> c(long edgeId) {
        final ye query = ye.a("SELECT * FROM LinkModel WHERE edgeId = ? ORDER BY sortOrder ASC", 1);
        query.a(1, edgeId);
        // Naming LinkModel makes any change to that table trigger a new read.
        return af.a(this.db, false, new String[]{"LinkModel"}, new Callable<List<e11>>() {
            @Override
            public List<e11> call() {
                return read(query);
            }

            @Override
            protected void finalize() {
                query.b();
            }
        });
    }

    /**
     * Inserts the rows in one transaction.
     */
    public void a(e11... rows) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // An exception from any row skips setTransactionSuccessful, so the whole batch is
            // rolled back.
            this.b.a(rows);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    public List<e11> read(ye query) {
        // The cursor is closed in finally, even if mapping a row throws.
        Cursor cursor = gf.a(this.db, query, false, null);
        try {
            // Column indexes are looked up by name once, before the row loop.
            int idIndex = a.a(cursor, "id");
            int nameIndex = a.a(cursor, "name");
            int linkUrlIndex = a.a(cursor, "linkUrl");
            int uriImageIndex = a.a(cursor, "uriImage");
            int sortOrderIndex = a.a(cursor, "sortOrder");
            int edgeIdIndex = a.a(cursor, "edgeId");
            // Presized to the cursor's row count; an empty result gives an empty list.
            List<e11> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                e11 row = new e11();
                row.a = cursor.getLong(idIndex);
                row.b = cursor.getString(nameIndex);
                row.c = cursor.getString(linkUrlIndex);
                row.d = cursor.getString(uriImageIndex);
                row.e = cursor.getInt(sortOrderIndex);
                row.f = cursor.getLong(edgeIdIndex);
                rows.add(row);
            }
            return rows;
        } finally {
            cursor.close();
        }
    }
}
