/*
 * Writes, deletes and reads rows of the ContactModel table by edgeId. The constructor builds two
 * statement helpers on the shared database: b binds an hs0's eight fields into an upsert, and d
 * holds a delete by edgeId. a(long) and a(hs0...) each run their write between beginTransaction
 * and endTransaction. c(long) hands af.a a one-parameter query and a Callable whose call() maps
 * rows through read.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Implements mu0 over the ContactModel table.
 */
public final class nu0 implements mu0 {
    public final we db;
    public final re<hs0> b;
    public final cf d;

    public nu0(we database) {
        this.db = database;
        this.b = new re<hs0>(database) {
            @Override
            public void a(qf statement, hs0 row) {
                // Bind positions are 1-based and follow the column list in c(), so id is 1 and
                // edgeId is 8; moving either side alone shifts values into the wrong columns.
                statement.a(1, row.a);
                // contactId and sortOrder are ints that are widened to long for binding and read
                // back with getInt in read.
                statement.a(2, (long) row.b);
                // Null strings take the one-argument form, so the string overload only ever
                // receives a non-null value.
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
                if (row.e == null) {
                    statement.a(5);
                } else {
                    statement.a(5, row.e);
                }
                if (row.f == null) {
                    statement.a(6);
                } else {
                    statement.a(6, row.f);
                }
                statement.a(7, (long) row.g);
                statement.a(8, row.h);
            }

            @Override
            public String c() {
                // With OR REPLACE, a row that collides on a unique or primary key, such as an
                // existing id, replaces the old row instead of failing.
                return "INSERT OR REPLACE INTO `ContactModel` (`id`,`contactId`,`name`,`mobileNumber`,`photoURI`,`uriImage`,`sortOrder`,`edgeId`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.d = new cf(database) {
            @Override
            public String c() {
                return "DELETE FROM ContactModel WHERE edgeId = ?";
            }
        };
    }

    /**
     * Removes every contact of the edge.
     */
    public void a(long edgeId) {
        this.db.assertNotMainThread();
        // The statement taken from d here goes back to d in the finally block, even when the
        // delete throws.
        of statement = this.d.a();
        statement.a(1, edgeId);
        this.db.beginTransaction();
        try {
            ((wf) statement).b();
            // Reached only if the delete did not throw; endTransaction in finally runs on both
            // paths.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.d.a(statement);
        }
    }

    /**
     * The contacts of one edge in sortOrder, read again after every change to ContactModel.
     */
    public Flowable<List<hs0>> c(long edgeId) {
        // The second argument, 1, matches the one placeholder that is filled with edgeId below.
        final ye query = ye.a("SELECT * FROM ContactModel WHERE edgeId = ? ORDER BY sortOrder ASC", 1);
        query.a(1, edgeId);
        return af.a(this.db, false, new String[]{"ContactModel"}, new Callable<List<hs0>>() {
            @Override
            public List<hs0> call() {
                return read(query);
            }

            @Override
            protected void finalize() {
                // Runs only when the Callable is garbage-collected, because the same query object
                // serves every call().
                query.b();
            }
        });
    }

    /**
     * Inserts the rows in one transaction.
     */
    public void a(hs0... rows) {
        this.db.assertNotMainThread();
        // An empty array still commits, with nothing written.
        this.db.beginTransaction();
        try {
            this.b.a(rows);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    public List<hs0> read(ye query) {
        Cursor cursor = gf.a(this.db, query, false, null);
        try {
            // Indexes are looked up by name once before the loop, so the column order produced by
            // SELECT * does not matter.
            int idIndex = a.a(cursor, "id");
            int contactIdIndex = a.a(cursor, "contactId");
            int nameIndex = a.a(cursor, "name");
            int mobileNumberIndex = a.a(cursor, "mobileNumber");
            int photoURIIndex = a.a(cursor, "photoURI");
            int uriImageIndex = a.a(cursor, "uriImage");
            int sortOrderIndex = a.a(cursor, "sortOrder");
            int edgeIdIndex = a.a(cursor, "edgeId");
            List<hs0> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                hs0 row = new hs0();
                row.a = cursor.getLong(idIndex);
                row.b = cursor.getInt(contactIdIndex);
                row.c = cursor.getString(nameIndex);
                row.d = cursor.getString(mobileNumberIndex);
                row.e = cursor.getString(photoURIIndex);
                row.f = cursor.getString(uriImageIndex);
                row.g = cursor.getInt(sortOrderIndex);
                row.h = cursor.getLong(edgeIdIndex);
                rows.add(row);
            }
            return rows;
        } finally {
            cursor.close();
        }
    }
}
