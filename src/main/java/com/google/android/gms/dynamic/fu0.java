/*
 * Maps xo0 objects to rows of the AppModel table and back. Writes use the holders kept in b and c,
 * both built in the constructor: b binds all eight fields of each xo0 for an INSERT OR REPLACE,
 * and c deletes every row of one edgeId. Both write methods call assertNotMainThread and then work
 * inside a db transaction. Each read builds a query bound to one edgeId and hands a Callable to
 * af.a, which returns a Single (b, e) or a Flowable (c, d). The Callable opens a cursor with gf.a,
 * copies each row into a new xo0 and closes the cursor. The four reads differ only in ordering, by
 * sortOrder or by id.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Holds only the three final fields set in the constructor; each read method builds a fresh query
 * object every time it is invoked.
 */
public final class fu0 implements eu0 {
    /**
     * Every method goes through db: the write methods use it for assertNotMainThread and the
     * transaction calls, and the reads pass it to gf.a; c and d also pass it to af.a.
     */
    public final we db;
    /**
     * Used only by a(xo0...), which passes it the whole array.
     */
    public final re<xo0> b;
    /**
     * Shared statement holder for the edgeId delete; a(long) takes a statement from c.a(), binds
     * and executes it, and hands it back to c in its finally block.
     */
    public final cf c;

    public fu0(we roomDatabase) {
        this.db = roomDatabase;
        // Binding order must match the eight ? of the INSERT below: xo0 fields b, c, d, e, f, g,
        // h, i go to id, edgeId, type, sortOrder, label, packageName, className, uriImage.
        this.b = new re(roomDatabase) {
            @Override
            public void a(qf supportSqliteBinder, Object obj) {
                xo0 appInfo = (xo0) obj;
                supportSqliteBinder.a(1, appInfo.b);
                supportSqliteBinder.a(2, appInfo.c);
                // d and e are int fields widened to long for binding; the reads turn them back
                // with getInt.
                supportSqliteBinder.a(3, (long) appInfo.d);
                supportSqliteBinder.a(4, (long) appInfo.e);
                String label = appInfo.f;
                // Each text column uses the one-argument a call when its field is null and the
                // string call otherwise; columns 6 to 8 repeat this pattern.
                if (label == null) {
                    supportSqliteBinder.a(5);
                } else {
                    supportSqliteBinder.a(5, label);
                }
                String packageName = appInfo.g;
                if (packageName == null) {
                    supportSqliteBinder.a(6);
                } else {
                    supportSqliteBinder.a(6, packageName);
                }
                String className = appInfo.h;
                if (className == null) {
                    supportSqliteBinder.a(7);
                } else {
                    supportSqliteBinder.a(7, className);
                }
                String uriImage = appInfo.i;
                if (uriImage == null) {
                    supportSqliteBinder.a(8);
                } else {
                    supportSqliteBinder.a(8, uriImage);
                }
            }

            @Override
            public String c() {
                // With OR REPLACE, an insert that breaks a uniqueness rule removes the clashing
                // row and stores the new one instead of failing.
                return "INSERT OR REPLACE INTO `AppModel` (`id`,`edgeId`,`type`,`sortOrder`,`label`,`packageName`,`className`,`uriImage`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        new qe(roomDatabase) {
            @Override
            public void a(qf supportSqliteBinder, Object obj) {
                supportSqliteBinder.a(1, ((xo0) obj).b);
            }

            @Override
            public String c() {
                return "DELETE FROM `AppModel` WHERE `id` = ?";
            }
        };
        new qe(roomDatabase) {
            @Override
            public void a(qf supportSqliteBinder, Object obj) {
                xo0 appInfo = (xo0) obj;
                supportSqliteBinder.a(1, appInfo.b);
                supportSqliteBinder.a(2, appInfo.c);
                supportSqliteBinder.a(3, (long) appInfo.d);
                supportSqliteBinder.a(4, (long) appInfo.e);
                String label = appInfo.f;
                if (label == null) {
                    supportSqliteBinder.a(5);
                } else {
                    supportSqliteBinder.a(5, label);
                }
                String packageName = appInfo.g;
                if (packageName == null) {
                    supportSqliteBinder.a(6);
                } else {
                    supportSqliteBinder.a(6, packageName);
                }
                String className = appInfo.h;
                if (className == null) {
                    supportSqliteBinder.a(7);
                } else {
                    supportSqliteBinder.a(7, className);
                }
                String uriImage = appInfo.i;
                if (uriImage == null) {
                    supportSqliteBinder.a(8);
                } else {
                    supportSqliteBinder.a(8, uriImage);
                }
                supportSqliteBinder.a(9, appInfo.b);
            }

            @Override
            public String c() {
                return "UPDATE OR ABORT `AppModel` SET `id` = ?,`edgeId` = ?,`type` = ?,`sortOrder` = ?,`label` = ?,`packageName` = ?,`className` = ?,`uriImage` = ? WHERE `id` = ?";
            }
        };
        new cf(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM AppModel WHERE id = ?";
            }
        };
        // Bound with a single edgeId, this removes every row of that edge, e.g. all rows with
        // edgeId 3 in one statement.
        this.c = new cf(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM AppModel WHERE edgeId = ?";
            }
        };
    }

    /**
     * Order: thread assertion, take and bind the shared statement, begin the transaction, execute,
     * mark success; the finally block ends the transaction and returns the statement even when
     * execution throws.
     */
    public void a(long edgeId) {
        this.db.assertNotMainThread();
        of statement = this.c.a();
        statement.a(1, edgeId);
        this.db.beginTransaction();
        wf statementImpl = (wf) statement;
        try {
            // If b() throws, setTransactionSuccessful is never reached, and the exception
            // propagates after the finally block has run.
            statementImpl.b();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            cf sharedStatement = this.c;
            // Handing the statement back frees the shared one for the next call.
            sharedStatement.a(statement);
        }
    }

    /**
     * Inserts or replaces every given row in one transaction, so a failure partway leaves
     * setTransactionSuccessful uncalled for the whole batch.
     */
    public void a(xo0... appInfoArr) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.b.a(appInfoArr);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Single of the rows for one edge, highest sortOrder first; the query is built and bound here,
     * but the SELECT runs each time call() is invoked.
     */
    public Single<List<xo0>> b(long edgeId) {
        final ye query = ye.a("SELECT * FROM AppModel WHERE edgeId = ? ORDER BY sortOrder DESC", 1);
        query.a(1, edgeId);
        return af.a(new Callable<List<xo0>>() {
            @Override
            public void finalize() {
                query.b();
            }

            @Override
            public List<xo0> call() {
                // Each call opens a fresh cursor, and the finally block closes it even if copying
                // a row throws.
                Cursor cursor = gf.a(fu0.this.db, query, false, null);
                try {
                    // Column positions are looked up by name through a.a once per call, before the
                    // loop, and reused for every row.
                    int idIndex = a.a(cursor, "id");
                    int edgeIdIndex = a.a(cursor, "edgeId");
                    int typeIndex = a.a(cursor, "type");
                    int sortOrderIndex = a.a(cursor, "sortOrder");
                    int labelIndex = a.a(cursor, "label");
                    int packageNameIndex = a.a(cursor, "packageName");
                    int classNameIndex = a.a(cursor, "className");
                    int uriImageIndex = a.a(cursor, "uriImage");
                    // getCount presizes the list; a query with no rows gives an empty list rather
                    // than null.
                    ArrayList<xo0> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        xo0 appInfo = new xo0();
                        // Each row becomes a new xo0 with the same field-to-column mapping the
                        // insert binder uses, e.g. column sortOrder goes to e.
                        appInfo.b = cursor.getLong(idIndex);
                        appInfo.c = cursor.getLong(edgeIdIndex);
                        appInfo.d = cursor.getInt(typeIndex);
                        appInfo.e = cursor.getInt(sortOrderIndex);
                        appInfo.f = cursor.getString(labelIndex);
                        appInfo.g = cursor.getString(packageNameIndex);
                        appInfo.h = cursor.getString(classNameIndex);
                        appInfo.i = cursor.getString(uriImageIndex);
                        arrayList.add(appInfo);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Same rows as b, but lowest sortOrder first. db and the table name AppModel are passed to
     * af.a.
     */
    public Flowable<List<xo0>> c(long edgeId) {
        final ye query = ye.a("SELECT * FROM AppModel WHERE edgeId = ? ORDER BY sortOrder ASC", 1);
        query.a(1, edgeId);
        return af.a(this.db, false, new String[]{"AppModel"}, new Callable<List<xo0>>() {
            @Override
            public void finalize() {
                query.b();
            }

            @Override
            public List<xo0> call() {
                // Row mapping matches b line for line; only the ORDER BY clause and the af.a
                // overload differ, e.g. rows with sortOrder 3, 1, 2 come out as 1, 2, 3 here and
                // as 3, 2, 1 from b.
                Cursor cursor = gf.a(fu0.this.db, query, false, null);
                try {
                    int idIndex = a.a(cursor, "id");
                    int edgeIdIndex = a.a(cursor, "edgeId");
                    int typeIndex = a.a(cursor, "type");
                    int sortOrderIndex = a.a(cursor, "sortOrder");
                    int labelIndex = a.a(cursor, "label");
                    int packageNameIndex = a.a(cursor, "packageName");
                    int classNameIndex = a.a(cursor, "className");
                    int uriImageIndex = a.a(cursor, "uriImage");
                    ArrayList<xo0> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        xo0 appInfo = new xo0();
                        appInfo.b = cursor.getLong(idIndex);
                        appInfo.c = cursor.getLong(edgeIdIndex);
                        appInfo.d = cursor.getInt(typeIndex);
                        appInfo.e = cursor.getInt(sortOrderIndex);
                        appInfo.f = cursor.getString(labelIndex);
                        appInfo.g = cursor.getString(packageNameIndex);
                        appInfo.h = cursor.getString(classNameIndex);
                        appInfo.i = cursor.getString(uriImageIndex);
                        arrayList.add(appInfo);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Flowable of one edge's rows, highest id first, built like c with the same af.a arguments.
     */
    public Flowable<List<xo0>> d(long edgeId) {
        final ye query = ye.a("SELECT * FROM AppModel WHERE edgeId = ? ORDER BY id DESC", 1);
        query.a(1, edgeId);
        return af.a(this.db, false, new String[]{"AppModel"}, new Callable<List<xo0>>() {
            @Override
            public void finalize() {
                query.b();
            }

            @Override
            public List<xo0> call() {
                Cursor cursor = gf.a(fu0.this.db, query, false, null);
                try {
                    int idIndex = a.a(cursor, "id");
                    int edgeIdIndex = a.a(cursor, "edgeId");
                    int typeIndex = a.a(cursor, "type");
                    int sortOrderIndex = a.a(cursor, "sortOrder");
                    int labelIndex = a.a(cursor, "label");
                    int packageNameIndex = a.a(cursor, "packageName");
                    int classNameIndex = a.a(cursor, "className");
                    int uriImageIndex = a.a(cursor, "uriImage");
                    ArrayList<xo0> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        xo0 appInfo = new xo0();
                        appInfo.b = cursor.getLong(idIndex);
                        appInfo.c = cursor.getLong(edgeIdIndex);
                        appInfo.d = cursor.getInt(typeIndex);
                        appInfo.e = cursor.getInt(sortOrderIndex);
                        appInfo.f = cursor.getString(labelIndex);
                        appInfo.g = cursor.getString(packageNameIndex);
                        appInfo.h = cursor.getString(classNameIndex);
                        appInfo.i = cursor.getString(uriImageIndex);
                        arrayList.add(appInfo);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Single of one edge's rows, lowest id first, built like b; rows with ids 5, 9, 2 come out as
     * 2, 5, 9.
     */
    public Single<List<xo0>> e(long edgeId) {
        final ye query = ye.a("SELECT * FROM AppModel WHERE edgeId = ? ORDER BY id ASC", 1);
        query.a(1, edgeId);
        return af.a(new Callable<List<xo0>>() {
            @Override
            public void finalize() {
                query.b();
            }

            @Override
            public List<xo0> call() {
                Cursor cursor = gf.a(fu0.this.db, query, false, null);
                try {
                    int idIndex = a.a(cursor, "id");
                    int edgeIdIndex = a.a(cursor, "edgeId");
                    int typeIndex = a.a(cursor, "type");
                    int sortOrderIndex = a.a(cursor, "sortOrder");
                    int labelIndex = a.a(cursor, "label");
                    int packageNameIndex = a.a(cursor, "packageName");
                    int classNameIndex = a.a(cursor, "className");
                    int uriImageIndex = a.a(cursor, "uriImage");
                    ArrayList<xo0> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        xo0 appInfo = new xo0();
                        appInfo.b = cursor.getLong(idIndex);
                        appInfo.c = cursor.getLong(edgeIdIndex);
                        appInfo.d = cursor.getInt(typeIndex);
                        appInfo.e = cursor.getInt(sortOrderIndex);
                        appInfo.f = cursor.getString(labelIndex);
                        appInfo.g = cursor.getString(packageNameIndex);
                        appInfo.h = cursor.getString(classNameIndex);
                        appInfo.i = cursor.getString(uriImageIndex);
                        arrayList.add(appInfo);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
