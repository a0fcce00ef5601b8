/*
 * Implements the uu0 DAO for the ShortcutModel table with hand-written SQL. The constructor
 * prepares an insert-or-replace adapter and a delete-by-edge statement kept in fields, and also
 * builds delete-by-id and update adapters. Both writes first call assertNotMainThread and run
 * between beginTransaction and endTransaction on the shared db. Both reads build the same edgeId
 * query sorted by sortOrder and map each cursor row into a new l31; they differ only in whether
 * the result comes back as a Single or a Flowable.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

public final class vu0 implements uu0 {
    /**
     * Database handle that every statement, query and transaction here goes through; the query
     * callables reach it through getDatabase.
     */
    public final we db;
    public final re<l31> b;
    /**
     * Prepared DELETE-by-edgeId statement, taken and handed back on each a(long) call.
     */
    public final cf deleteByEdgeIdStatement;

    public vu0(we database) {
        this.db = database;
        // InsertAdapter
        this.b = new re(database) {
            @Override
            public String c() {
                // OR REPLACE makes a row that clashes on a unique key get overwritten instead of
                // failing the insert; placeholders 1 to 8 follow the column list in order.
                return "INSERT OR REPLACE INTO `ShortcutModel` (`id`,`edgeId`,`sortOrder`,`label`,`packageName`,`className`,`uriImage`,`intentParse`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(qf statement, Object object) {
                // Binds l31 fields c to j in column order: c id, d edgeId, e sortOrder, f label, g
                // packageName, h className, i uriImage, j intentParse. The three numeric fields
                // are always passed as values, and each string field that is null takes the
                // one-argument call instead.
                l31 entity = (l31) object;
                statement.a(1, entity.c);
                statement.a(2, entity.d);
                statement.a(3, entity.e);
                if (entity.f == null) statement.a(4); else statement.a(4, entity.f);
                if (entity.g == null) statement.a(5); else statement.a(5, entity.g);
                if (entity.h == null) statement.a(6); else statement.a(6, entity.h);
                if (entity.i == null) statement.a(7); else statement.a(7, entity.i);
                if (entity.j == null) statement.a(8); else statement.a(8, entity.j);
            }
        };
        // DeleteAdapter
        new qe(database) {
            @Override
            public String c() {
                // Matches a single row by id, taken from field c.
                return "DELETE FROM `ShortcutModel` WHERE `id` = ?";
            }

            @Override
            public void a(qf statement, Object object) {
                statement.a(1, ((l31) object).c);
            }
        };
        // UpdateAdapter
        new qe(database) {
            @Override
            public String c() {
                // Nine placeholders: the first eight set every column in insert order, and the
                // ninth picks the row by its id; OR ABORT stops the statement on a constraint
                // clash.
                return "UPDATE OR ABORT `ShortcutModel` SET `id` = ?,`edgeId` = ?,`sortOrder` = ?,`label` = ?,`packageName` = ?,`className` = ?,`uriImage` = ?,`intentParse` = ? WHERE `id` = ?";
            }

            @Override
            public void a(qf statement, Object object) {
                l31 entity = (l31) object;
                statement.a(1, entity.c);
                statement.a(2, entity.d);
                statement.a(3, entity.e);

                if (entity.f == null) statement.a(4); else statement.a(4, entity.f);
                if (entity.g == null) statement.a(5); else statement.a(5, entity.g);
                if (entity.h == null) statement.a(6); else statement.a(6, entity.h);
                if (entity.i == null) statement.a(7); else statement.a(7, entity.i);
                if (entity.j == null) statement.a(8); else statement.a(8, entity.j);
                // The WHERE id takes c again, so the id column is rewritten with the same value
                // the row was found by and never changes.
                statement.a(9, entity.c);
            }
        };
        this.deleteByEdgeIdStatement = new cf(database) {
            @Override
            public String c() {
                // Removes every shortcut of one edge at once; a(long) binds the edge id into the
                // single placeholder.
                return "DELETE FROM ShortcutModel WHERE edgeId = ?";
            }
        };
    }

    /**
     * Static accessor the anonymous query callables use to reach db.
     */
    public static we getDatabase(vu0 dao) {
        return dao.db;
    }

    @Override
    public final void a(long edgeId) {
        this.db.assertNotMainThread();
        // Taken before the transaction starts, so the finally block must hand it back even when
        // the delete throws.
        of acquire = this.deleteByEdgeIdStatement.a();
        acquire.a(1, edgeId);
        this.db.beginTransaction();
        wf statement = (wf) acquire;
        try {
            // If statement.b() throws, setTransactionSuccessful is skipped and endTransaction
            // still runs in finally.
            statement.b();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            cf sharedStatement = this.deleteByEdgeIdStatement;
            // Handing the statement back frees the shared one for the next call.
            sharedStatement.a(acquire);
        }
    }

    @Override
    public final void a(l31... shortcutModels) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.b.a(shortcutModels);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final Single<List<l31>> b(long edgeId) {
        // Same query text as c(long): the rows of one edge, lowest sortOrder first, so stored
        // sortOrders 2, 0, 1 come back as 0, 1, 2.
        final ye acquire = ye.a("SELECT * FROM ShortcutModel WHERE edgeId = ? ORDER BY sortOrder ASC", 1);
        acquire.a(1, edgeId);
        return af.a(new Callable<List<l31>>() {
            @Override
            public void finalize() {
                acquire.b();
            }

            @Override
            public List<l31> call() {
                Cursor query = gf.a(vu0.getDatabase(vu0.this), acquire, false, null);
                try {
                    // Columns are looked up by name, so the mapping holds whatever column order
                    // SELECT * returns.
                    int columnIndex = a.a(query, "id");
                    int columnIndex2 = a.a(query, "edgeId");
                    int columnIndex3 = a.a(query, "sortOrder");
                    int columnIndex4 = a.a(query, "label");
                    int columnIndex5 = a.a(query, "packageName");
                    int columnIndex6 = a.a(query, "className");
                    int columnIndex7 = a.a(query, "uriImage");
                    int columnIndex8 = a.a(query, "intentParse");
                    // Presized from the row count; an edge with no shortcuts yields an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        l31 item = new l31();
                        item.c = query.getLong(columnIndex);
                        item.d = query.getLong(columnIndex2);
                        item.e = query.getInt(columnIndex3);
                        item.f = query.getString(columnIndex4);
                        item.g = query.getString(columnIndex5);
                        item.h = query.getString(columnIndex6);
                        item.i = query.getString(columnIndex7);
                        item.j = query.getString(columnIndex8);
                        arrayList.add(item);
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even when a getter throws partway
                    // through a row.
                    query.close();
                }
            }
        });
    }

    @Override
    public final Flowable<List<l31>> c(long edgeId) {
        final ye acquire = ye.a("SELECT * FROM ShortcutModel WHERE edgeId = ? ORDER BY sortOrder ASC", 1);
        acquire.a(1, edgeId);
        // Unlike b(long), af also receives the database, a false flag and the table name
        // ShortcutModel along with the same mapping callable.
        return af.a(this.db, false, new String[]{"ShortcutModel"}, new Callable<List<l31>>() {
            @Override
            public void finalize() {
                acquire.b();
            }

            @Override
            public List<l31> call() {
                // The mapping is identical to the one in b(long), so a change to the columns must
                // be made in both places.
                Cursor query = gf.a(vu0.getDatabase(vu0.this), acquire, false, null);
                try {
                    int columnIndex = a.a(query, "id");
                    int columnIndex2 = a.a(query, "edgeId");
                    int columnIndex3 = a.a(query, "sortOrder");
                    int columnIndex4 = a.a(query, "label");
                    int columnIndex5 = a.a(query, "packageName");
                    int columnIndex6 = a.a(query, "className");
                    int columnIndex7 = a.a(query, "uriImage");
                    int columnIndex8 = a.a(query, "intentParse");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        l31 item = new l31();
                        item.c = query.getLong(columnIndex);
                        item.d = query.getLong(columnIndex2);
                        item.e = query.getInt(columnIndex3);
                        item.f = query.getString(columnIndex4);
                        item.g = query.getString(columnIndex5);
                        item.h = query.getString(columnIndex6);
                        item.i = query.getString(columnIndex7);
                        item.j = query.getString(columnIndex8);
                        arrayList.add(item);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }
}
