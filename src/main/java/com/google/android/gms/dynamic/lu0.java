/*
 * Reads and writes rows of the AccountObject table for one edge at a time. The constructor builds
 * two statement holders: b binds a CalendarModel's six fields into an INSERT OR REPLACE, and c
 * holds a DELETE by edgeId. Both writes, a(long) and a(CalendarModel...), call
 * db.assertNotMainThread first and then do their work between beginTransaction and endTransaction.
 * b(long) returns a Flowable built by af.a whose callable maps rows through read, which turns each
 * cursor row into a CalendarModel.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Implements ku0 over the AccountObject table (the calendars shown by each calendar edge).
 */
public final class lu0 implements ku0 {
    public final we db;
    public final re<CalendarModel> b;
    public final cf c;

    public lu0(we database) {
        this.db = database;
        this.b = new re<CalendarModel>(database) {
            @Override
            public void a(qf statement, CalendarModel row) {
                // Values are bound by 1-based position in the order of the INSERT column list:
                // edgeId, accIdUnique, accId, name, accName, enable.
                statement.a(1, row.edgeId);
                statement.a(2, row.uniqueId);
                statement.a(3, row.calendarId);
                // For a null name or accountName the index-only call is made instead of binding
                // the string.
                if (row.name == null) {
                    statement.a(4);
                } else {
                    statement.a(4, row.name);
                }
                if (row.accountName == null) {
                    statement.a(5);
                } else {
                    statement.a(5, row.accountName);
                }
                // enable is written as 1 or 0; read turns any nonzero value back into true.
                statement.a(6, (long) (row.selected ? 1 : 0));
            }

            @Override
            public String c() {
                // OR REPLACE means a row that breaks a uniqueness constraint replaces the existing
                // row instead of failing.
                return "INSERT OR REPLACE INTO `AccountObject` (`edgeId`,`accIdUnique`,`accId`,`name`,`accName`,`enable`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.c = new cf(database) {
            @Override
            public String c() {
                return "DELETE FROM AccountObject WHERE edgeId = ?";
            }
        };
    }

    /**
     * Removes every calendar chosen for the edge.
     */
    public void a(long edgeId) {
        this.db.assertNotMainThread();
        of statement = this.c.a();
        statement.a(1, edgeId);
        // endTransaction and the handing back of the statement to c both run in finally, so they
        // happen even when the delete throws; setTransactionSuccessful is reached only when it
        // does not throw.
        this.db.beginTransaction();
        try {
            ((wf) statement).b();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.c.a(statement);
        }
    }

    /**
     * The calendars chosen for one edge, read again after every change to AccountObject.
     */
    public Flowable<List<CalendarModel>> b(long edgeId) {
        // One parameter, bound to edgeId; the same bound query object serves every rerun of the
        // callable.
        final ye query = ye.a("SELECT * FROM AccountObject WHERE edgeId = ?", 1);
        query.a(1, edgeId);
        return af.a(this.db, false, new String[]{"AccountObject"}, new Callable<List<CalendarModel>>() {
            @Override
            public List<CalendarModel> call() {
                return read(query);
            }

            // query.b() waits until the callable is collected, because the callable may run many
            // times and still needs the query after its first read.
            @Override
            protected void finalize() {
                query.b();
            }
        });
    }

    /**
     * Inserts the rows in one transaction.
     */
    public void a(CalendarModel... rows) {
        // All rows go through b in one transaction, and with no rows the transaction still opens
        // and closes with nothing written.
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // If a row throws, setTransactionSuccessful is skipped but endTransaction still runs.
            this.b.a(rows);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Looks up each column index by name once, then maps every cursor row to a new CalendarModel;
     * the cursor is closed in finally even if the mapping throws.
     */
    public List<CalendarModel> read(ye query) {
        Cursor cursor = gf.a(this.db, query, false, null);
        try {
            int edgeIdIndex = a.a(cursor, "edgeId");
            int accIdUniqueIndex = a.a(cursor, "accIdUnique");
            int accIdIndex = a.a(cursor, "accId");
            int nameIndex = a.a(cursor, "name");
            int accNameIndex = a.a(cursor, "accName");
            int enableIndex = a.a(cursor, "enable");
            // getCount sizes the list up front; for example, 3 rows give a capacity of 3.
            List<CalendarModel> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CalendarModel row = new CalendarModel();
                row.edgeId = cursor.getLong(edgeIdIndex);
                row.uniqueId = cursor.getLong(accIdUniqueIndex);
                row.calendarId = cursor.getLong(accIdIndex);
                row.name = cursor.getString(nameIndex);
                row.accountName = cursor.getString(accNameIndex);
                // Any nonzero value counts as selected: 1 gives true and 0 gives false.
                row.selected = cursor.getInt(enableIndex) != 0;
                rows.add(row);
            }
            return rows;
        } finally {
            cursor.close();
        }
    }
}
