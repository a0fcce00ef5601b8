/*
 * Reads and writes edge styles in table SettingsModel. Each write binds every ey0 of the call into
 * a prepared statement inside one transaction: a(ey0...) inserts or replaces rows, and b(ey0...)
 * updates the row whose pageId matches. Both reads select rows by edgeId and map the first one
 * column by column. b(long) also names SettingsModel as the table the read depends on and yields
 * null when nothing matches. a(long) throws pe instead. Each read owns a bound statement that its
 * callable releases in finalize.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Column order in each SQL string must match the bind order of the ey0 fields below; reads
 * look columns up by name instead.
 */
public final class ju0 implements iu0 {
    /**
     * Used for the main-thread check, the transactions and every query below.
     */
    public final we db;
    /**
     * Binds all 13 columns of an ey0, in SQL column order, for the INSERT OR REPLACE that
     * a(ey0...) runs.
     */
    public final re<ey0> b;
    /**
     * Binds the same 13 columns plus pageId once more for the WHERE clause of the UPDATE that
     * b(ey0...) runs.
     */
    public final qe<ey0> c;
    public final cf d;

    public ju0(we database) {
        this.db = database;
        this.b = new re<ey0>(database) {
            @Override
            public void a(qf stmt, ey0 entity) {
                ey0 model = entity;
                stmt.a(1, model.b);
                stmt.a(2, model.c);
                stmt.a(3, model.d);
                stmt.a(4, model.e);
                stmt.a(5, model.f);
                stmt.a(6, model.g);
                stmt.a(7, model.h);
                stmt.a(8, model.i);
                // Booleans are stored as 1 or 0, so true binds 1L. The reads turn any non-zero
                // value back into true.
                stmt.a(9, (long) (model.j ? 1 : 0));
                stmt.a(10, model.k);
                stmt.a(11, model.l);
                stmt.a(12, model.m);
                stmt.a(13, (long) (model.n ? 1 : 0));
            }

            @Override
            public String c() {
                // OR REPLACE means a row that clashes on a unique key is replaced by the new
                // values instead of failing the insert.
                return "INSERT OR REPLACE INTO `SettingsModel` (`pageId`,`edgeId`,`itemTextSize`,`itemTextColor`,`itemIconSize`,`edgeCornerRad`,`edgeColor`,`numColumn`,`itemTextVisible`,`guildLinePercent`,`colorExtra1`,`colorExtra2`,`enableDirectCall`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new qe<ey0>(database) {
            @Override
            public void a(qf stmt, ey0 entity) {
                stmt.a(1, entity.b);
            }

            @Override
            public String c() {
                return "DELETE FROM `SettingsModel` WHERE `pageId` = ?";
            }
        };
        this.c = new qe<ey0>(database) {
            @Override
            public void a(qf stmt, ey0 entity) {
                ey0 model = entity;
                stmt.a(1, model.b);
                stmt.a(2, model.c);
                stmt.a(3, model.d);
                stmt.a(4, model.e);
                stmt.a(5, model.f);
                stmt.a(6, model.g);
                stmt.a(7, model.h);
                stmt.a(8, model.i);
                stmt.a(9, (long) (model.j ? 1 : 0));
                stmt.a(10, model.k);
                stmt.a(11, model.l);
                stmt.a(12, model.m);
                stmt.a(13, (long) (model.n ? 1 : 0));
                // The 14th placeholder is the WHERE pageId. Because pageId is also the first SET
                // value, the row keeps its key: for pageId 7 this runs SET pageId = 7, ... WHERE
                // pageId = 7.
                stmt.a(14, model.b);
            }

            @Override
            public String c() {
                // OR ABORT makes a constraint conflict abort this statement rather than replace
                // another row. A style whose pageId has no row changes nothing.
                return "UPDATE OR ABORT `SettingsModel` SET `pageId` = ?,`edgeId` = ?,`itemTextSize` = ?,`itemTextColor` = ?,`itemIconSize` = ?,`edgeCornerRad` = ?,`edgeColor` = ?,`numColumn` = ?,`itemTextVisible` = ?,`guildLinePercent` = ?,`colorExtra1` = ?,`colorExtra2` = ?,`enableDirectCall` = ? WHERE `pageId` = ?";
            }
        };
        new cf(database) {
            @Override
            public String c() {
                return "DELETE FROM SettingsModel WHERE pageId = ?";
            }
        };
        this.d = new cf(database) {
            @Override
            public String c() {
                return "UPDATE settingsmodel SET guildLinePercent = ?";
            }
        };
    }

    @Override
    public void a(ey0... edgeModelArr) {
        // Checked before the transaction opens, so a call from the main thread never starts one.
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.b.a(edgeModelArr);
            // The transaction commits only when it is marked successful before endTransaction. If
            // any bind or execute throws, the finally block ends it unmarked and none of the
            // array's rows are kept.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void b(ey0... edgeModelArr) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // All styles in the array are updated in the same transaction, so they change together
            // or not at all.
            this.c.a(edgeModelArr);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Flowable<ey0> b(long edgeId) {
        // The placeholder index is 1-based. The edgeId passed in fills the single ?.
        final ye statement = ye.a("SELECT * FROM SettingsModel WHERE edgeId = ?", 1);
        statement.a(1, edgeId);
        // The table name array ties this read to SettingsModel. The callable runs the query each
        // time af.a asks for a value.
        return af.a(db, false, new String[]{"SettingsModel"}, new Callable<ey0>() {
            public ey0 call() {
                ey0 item;
                Cursor cursor = gf.a(db, statement, false, null);
                try {
                    // Columns are found by name, so the order that SELECT * returns does not
                    // matter.
                    int pageIdIndex = a.a(cursor, "pageId");
                    int edgeIdIndex = a.a(cursor, "edgeId");
                    int itemTextSizeIndex = a.a(cursor, "itemTextSize");
                    int itemTextColorIndex = a.a(cursor, "itemTextColor");
                    int itemIconSizeIndex = a.a(cursor, "itemIconSize");
                    int edgeCornerRadIndex = a.a(cursor, "edgeCornerRad");
                    int edgeColorIndex = a.a(cursor, "edgeColor");
                    int numColumnIndex = a.a(cursor, "numColumn");
                    int itemTextVisibleIndex = a.a(cursor, "itemTextVisible");
                    int guildLinePercentIndex = a.a(cursor, "guildLinePercent");
                    int colorExtra1Index = a.a(cursor, "colorExtra1");
                    int colorExtra2Index = a.a(cursor, "colorExtra2");
                    int enableDirectCallIndex = a.a(cursor, "enableDirectCall");
                    // Only the first row is mapped. Any other row with the same edgeId is ignored.
                    if (cursor.moveToFirst()) {
                        ey0 edgeModel = new ey0();
                        edgeModel.b = cursor.getLong(pageIdIndex);
                        edgeModel.c = cursor.getLong(edgeIdIndex);
                        edgeModel.d = cursor.getInt(itemTextSizeIndex);
                        edgeModel.e = cursor.getInt(itemTextColorIndex);
                        edgeModel.f = cursor.getInt(itemIconSizeIndex);
                        edgeModel.g = cursor.getInt(edgeCornerRadIndex);
                        edgeModel.h = cursor.getInt(edgeColorIndex);
                        edgeModel.i = cursor.getInt(numColumnIndex);
                        edgeModel.j = cursor.getInt(itemTextVisibleIndex) != 0;
                        edgeModel.k = cursor.getFloat(guildLinePercentIndex);
                        edgeModel.l = cursor.getInt(colorExtra1Index);
                        edgeModel.m = cursor.getInt(colorExtra2Index);
                        edgeModel.n = cursor.getInt(enableDirectCallIndex) != 0;
                        item = edgeModel;
                    } else {
                        // No match yields null here; a(long) throws instead.
                        item = null;
                    }
                } finally {
                    // Closed in finally, so the cursor is released even when a getter throws
                    // partway through the mapping.
                    cursor.close();
                }
                return item;
            }

            public void finalize() {
                // Releases the bound statement once the callable is collected. The statement is
                // shared by every run of call().
                statement.b();
            }
        });
    }

    /**
     * Maps the same columns as b(long). Only the handling of an empty result differs.
     */
    public Single<ey0> a(long edgeId) {
        final ye statement = ye.a("SELECT * FROM SettingsModel WHERE edgeId = ?", 1);
        statement.a(1, edgeId);
        // Unlike b(long), no table list is passed here. This read is a single query with no link
        // to later table changes.
        return af.a(new Callable<ey0>() {
            public ey0 call() {
                ey0 item;
                Cursor cursor = gf.a(ju0.this.db, statement, false, null);
                try {
                    int pageIdIndex = a.a(cursor, "pageId");
                    int edgeIdIndex = a.a(cursor, "edgeId");
                    int itemTextSizeIndex = a.a(cursor, "itemTextSize");
                    int itemTextColorIndex = a.a(cursor, "itemTextColor");
                    int itemIconSizeIndex = a.a(cursor, "itemIconSize");
                    int edgeCornerRadIndex = a.a(cursor, "edgeCornerRad");
                    int edgeColorIndex = a.a(cursor, "edgeColor");
                    int numColumnIndex = a.a(cursor, "numColumn");
                    int itemTextVisibleIndex = a.a(cursor, "itemTextVisible");
                    int guildLinePercentIndex = a.a(cursor, "guildLinePercent");
                    int colorExtra1Index = a.a(cursor, "colorExtra1");
                    int colorExtra2Index = a.a(cursor, "colorExtra2");
                    int enableDirectCallIndex = a.a(cursor, "enableDirectCall");
                    if (cursor.moveToFirst()) {
                        ey0 edgeModel = new ey0();
                        edgeModel.b = cursor.getLong(pageIdIndex);
                        edgeModel.c = cursor.getLong(edgeIdIndex);
                        edgeModel.d = cursor.getInt(itemTextSizeIndex);
                        edgeModel.e = cursor.getInt(itemTextColorIndex);
                        edgeModel.f = cursor.getInt(itemIconSizeIndex);
                        edgeModel.g = cursor.getInt(edgeCornerRadIndex);
                        edgeModel.h = cursor.getInt(edgeColorIndex);
                        edgeModel.i = cursor.getInt(numColumnIndex);
                        edgeModel.j = cursor.getInt(itemTextVisibleIndex) != 0;
                        edgeModel.k = cursor.getFloat(guildLinePercentIndex);
                        edgeModel.l = cursor.getInt(colorExtra1Index);
                        edgeModel.m = cursor.getInt(colorExtra2Index);
                        edgeModel.n = cursor.getInt(enableDirectCallIndex) != 0;
                        item = edgeModel;
                    } else {
                        item = null;
                    }
                    // An edgeId with no style row fails here. The pe message ends with the
                    // statement's b field.
                    if (item == null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Query returned empty result set: ");
                        sb.append(statement.b);
                        throw new pe(sb.toString());
                    }
                } finally {
                    // The finally block still closes the cursor after the throw above.
                    cursor.close();
                }
                return item;
            }

            public void finalize() {
                statement.b();
            }
        });
    }
}
