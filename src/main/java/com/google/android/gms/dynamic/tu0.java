/*
 * Data access for the recordings table over the we database. The constructor builds four reusable
 * statements: insert, delete by id, update by id, and delete by edge. Write methods call
 * assertNotMainThread and then run inside a transaction. b(edgeId) wraps a bound query in a Single
 * that maps cursor rows to a61 objects through read.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Implements su0 over the recordings table.
 */
public final class tu0 implements su0 {
    /**
     * The database is shared by every statement and is the object on which transactions begin and
     * end.
     */
    public final we db;
    public final re<a61> b;
    public final qe<a61> c;
    public final qe<a61> d;
    public final cf e;

    public tu0(we database) {
        this.db = database;
        // Binds the a61 fields to placeholders 1-6 in column order: b id, c name, d path, e
        // length, f time, g edge. A null c or d takes the one-argument statement.a(index) branch
        // instead of binding the value.
        this.b = new re<a61>(database) {
            @Override
            public void a(qf statement, a61 row) {
                statement.a(1, row.b);
                if (row.c == null) {
                    statement.a(2);
                } else {
                    statement.a(2, row.c);
                }
                if (row.d == null) {
                    statement.a(3);
                } else {
                    statement.a(3, row.d);
                }
                statement.a(4, row.e);
                statement.a(5, row.f);
                statement.a(6, row.g);
            }

            @Override
            public String c() {
                // nullif(?, 0) binds NULL instead of an id of 0, so a b of 0 is not stored as a
                // literal 0. OR ABORT makes a constraint conflict, such as a duplicate id, fail
                // the statement.
                return "INSERT OR ABORT INTO `recordings` (`id`,`mName`,`mFilePath`,`mLength`,`mTime`,`edgeId`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.c = new qe<a61>(database) {
            @Override
            public void a(qf statement, a61 row) {
                // Delete binds only the id, so the row's other fields are ignored.
                statement.a(1, row.b);
            }

            @Override
            public String c() {
                return "DELETE FROM `recordings` WHERE `id` = ?";
            }
        };
        this.d = new qe<a61>(database) {
            @Override
            public void a(qf statement, a61 row) {
                // Reuses the insert binder for parameters 1-6, because the SET list names the same
                // columns in the same order, then binds the id again as WHERE parameter 7.
                // Reordering the columns of either statement would misbind the values without any
                // error.
                b.a(statement, row);
                statement.a(7, row.b);
            }

            @Override
            public String c() {
                return "UPDATE OR ABORT `recordings` SET `id` = ?,`mName` = ?,`mFilePath` = ?,`mLength` = ?,`mTime` = ?,`edgeId` = ? WHERE `id` = ?";
            }
        };
        // This statement has no row binder; its single parameter is bound on each call to a(long).
        this.e = new cf(database) {
            @Override
            public String c() {
                return "DELETE FROM recordings WHERE edgeId = ?";
            }
        };
    }

    /**
     * Removes every recording row of the edge.
     */
    public void a(long edgeId) {
        this.db.assertNotMainThread();
        // Takes a statement from e, binds the edge id, and runs the delete inside a transaction.
        of statement = this.e.a();
        statement.a(1, edgeId);
        this.db.beginTransaction();
        try {
            ((wf) statement).b();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // The statement goes back to e in the finally block, so it is released even when the
            // delete throws.
            this.e.a(statement);
        }
    }

    /**
     * The recordings of one edge, oldest first, read once.
     */
    public Single<List<a61>> b(long edgeId) {
        // The 1 is the placeholder count. The edge id is bound before the Callable is created, so
        // every call reads with this same query.
        final ye query = ye.a("SELECT * FROM recordings WHERE edgeId = ? ORDER BY mTime ASC", 1);
        query.a(1, edgeId);
        return af.a(new Callable<List<a61>>() {
            @Override
            public List<a61> call() {
                return read(query);
            }

            // query.b() runs only when the Callable is garbage collected, not after call, so the
            // query stays usable while the Callable is reachable.
            @Override
            protected void finalize() {
                query.b();
            }
        });
    }

    /**
     * Inserts the rows in one transaction.
     */
    public void a(a61... rows) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // If inserting any row throws, setTransactionSuccessful is skipped and the transaction
            // ends without being marked successful. The same pattern applies to delete and update
            // below.
            this.b.a(rows);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Deletes the rows by id, in one transaction.
     */
    public void b(a61... rows) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.c.a(rows);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Writes the rows over the stored rows with the same id, in one transaction.
     */
    public void c(a61... rows) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.d.a(rows);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    public List<a61> read(ye query) {
        Cursor cursor = gf.a(this.db, query, false, null);
        try {
            // Column indexes are looked up by name once before the loop, so the mapping does not
            // depend on the column order of SELECT *.
            int idIndex = a.a(cursor, "id");
            int mNameIndex = a.a(cursor, "mName");
            int mFilePathIndex = a.a(cursor, "mFilePath");
            int mLengthIndex = a.a(cursor, "mLength");
            int mTimeIndex = a.a(cursor, "mTime");
            int edgeIdIndex = a.a(cursor, "edgeId");
            // The list is presized to the cursor's row count.
            List<a61> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                a61 row = new a61();
                row.b = cursor.getLong(idIndex);
                row.c = cursor.getString(mNameIndex);
                row.d = cursor.getString(mFilePathIndex);
                row.e = cursor.getLong(mLengthIndex);
                row.f = cursor.getLong(mTimeIndex);
                row.g = cursor.getLong(edgeIdIndex);
                rows.add(row);
            }
            return rows;
        } finally {
            // The cursor is closed on both normal return and exception.
            cursor.close();
        }
    }
}
