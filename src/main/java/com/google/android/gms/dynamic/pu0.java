/*
 * Maps LightingModel rows to and from a01 objects. The constructor builds four SQL statements
 * against one database: an insert-or-replace adapter, a delete-by-appId adapter, an update and a
 * delete-all. Of these, a(a01...) uses only the insert adapter. The two readers run the same
 * SELECT and the same row mapping. a() wraps it as a one-shot Single. b() hands af.a the database
 * and the LightingModel table name and returns a Flowable.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

// DAO for the LightingModel table
public final class pu0 implements ou0 {
    /**
     * This is the database that transactions, thread checks and queries all go through.
     */
    public final we db;
    /**
     * This is the insert adapter. INSERT OR REPLACE overwrites a row whose unique key clashes
     * instead of failing.
     */
    public final re<a01> b;
    /**
     * This is the delete adapter, which matches rows by appId alone.
     */
    public final qe<a01> c;

    public pu0(we roomDatabase) {
        this.db = roomDatabase;
        // The thirteen placeholders are bound in column order: 1 is appId, 2–4 are the strings,
        // 5–11 are the ints, 12 is isEnable and 13 is uriImage.
        this.b = new re<a01>(roomDatabase) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `LightingModel` (`appId`,`name`,`pack`,`activityName`,`numColor`,`color1`,`color2`,`color3`,`color4`,`color5`,`color6`,`isEnable`,`uriImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(qf supportSQLiteStatement, a01 appEntity) {
                // appId is a primitive long, so it is never bound as NULL.
                supportSQLiteStatement.a(1, appEntity.a);
                // A null name, pack or activityName is bound as SQL NULL through the one-argument
                // a(index), because a string bind needs a value.
                if (appEntity.b == null) {
                    supportSQLiteStatement.a(2);
                } else {
                    supportSQLiteStatement.a(2, appEntity.b);
                }
                if (appEntity.c == null) {
                    supportSQLiteStatement.a(3);
                } else {
                    supportSQLiteStatement.a(3, appEntity.c);
                }
                if (appEntity.d == null) {
                    supportSQLiteStatement.a(4);
                } else {
                    supportSQLiteStatement.a(4, appEntity.d);
                }

                // numColor and color1–color6 map in order from fields e through k. For example,
                // placeholder 6 takes f and placeholder 11 takes k.
                supportSQLiteStatement.a(5, appEntity.e);
                supportSQLiteStatement.a(6, appEntity.f);
                supportSQLiteStatement.a(7, appEntity.g);
                supportSQLiteStatement.a(8, appEntity.h);
                supportSQLiteStatement.a(9, appEntity.i);
                supportSQLiteStatement.a(10, appEntity.j);
                supportSQLiteStatement.a(11, appEntity.k);
                // The boolean is stored as 1 or 0. The readers turn any non-zero value back into
                // true.
                supportSQLiteStatement.a(12, appEntity.l ? 1 : 0);

                if (appEntity.m == null) {
                    supportSQLiteStatement.a(13);
                } else {
                    supportSQLiteStatement.a(13, appEntity.m);
                }

            }
        };
        // Only appId is bound to the single placeholder, so the other fields of the passed entity
        // have no effect on the delete.
        this.c = new qe<a01>(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM `LightingModel` WHERE `appId` = ?";
            }

            @Override
            public void a(qf supportSQLiteStatement, a01 appEntity) {
                supportSQLiteStatement.a(1, appEntity.a);
            }
        };
        // The update binds the same thirteen SET values as the insert, then appId again for the
        // WHERE clause. UPDATE OR ABORT stops the statement on a constraint conflict.
        new qe<a01>(roomDatabase) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `LightingModel` SET `appId` = ?,`name` = ?,`pack` = ?,`activityName` = ?,`numColor` = ?,`color1` = ?,`color2` = ?,`color3` = ?,`color4` = ?,`color5` = ?,`color6` = ?,`isEnable` = ?,`uriImage` = ? WHERE `appId` = ?";
            }

            @Override
            public void a(qf supportSQLiteStatement, a01 appEntity) {
                supportSQLiteStatement.a(1, appEntity.a);
                if (appEntity.b == null) {
                    supportSQLiteStatement.a(2);
                } else {
                    supportSQLiteStatement.a(2, appEntity.b);
                }
                if (appEntity.c == null) {
                    supportSQLiteStatement.a(3);
                } else {
                    supportSQLiteStatement.a(3, appEntity.c);
                }
                if (appEntity.d == null) {
                    supportSQLiteStatement.a(4);
                } else {
                    supportSQLiteStatement.a(4, appEntity.d);
                }
                supportSQLiteStatement.a(5, appEntity.e);

                supportSQLiteStatement.a(6, appEntity.f);
                supportSQLiteStatement.a(7, appEntity.g);
                supportSQLiteStatement.a(8, appEntity.h);
                supportSQLiteStatement.a(9, appEntity.i);
                supportSQLiteStatement.a(10, appEntity.j);
                supportSQLiteStatement.a(11, appEntity.k);
                supportSQLiteStatement.a(12, appEntity.l ? 1 : 0);

                if (appEntity.m == null) {
                    supportSQLiteStatement.a(13);
                } else {
                    supportSQLiteStatement.a(13, appEntity.m);
                }
                // Placeholders 1 and 14 carry the same appId, so a row is found by its appId and
                // that column is rewritten to the same value.
                supportSQLiteStatement.a(14, appEntity.a);
            }
        };
        // This statement empties the whole table and binds nothing.
        new cf(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM LightingModel";
            }
        };
    }

    /**
     * Inserts every given entity in one transaction, after the thread check throws if called on
     * the main thread. An empty array commits an empty transaction. If any insert throws,
     * setTransactionSuccessful is skipped and endTransaction in finally rolls the whole batch
     * back.
     */
    public void a(a01... appEntityArr) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.b.a(appEntityArr);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    public Single<List<a01>> a() {
        // The query has no placeholders, so its argument count is 0. One query object is made per
        // call of a() and shared by each run of the callable.
        final ye acquire = ye.a("SELECT * FROM LightingModel", 0);
        return af.a(new Callable<List<a01>>() {
            @Override
            public void finalize() {
                acquire.b();
            }

            @Override
            public List<a01> call() {
                // Each run opens a fresh cursor on db with the arguments false and null.
                Cursor cursor = gf.a(pu0.this.db, acquire, false, null);
                try {

                    // Column positions are looked up by name once before the loop, so the reads
                    // below do not rely on the column order of SELECT *.
                    int columnIndexOrThrow = a.a(cursor, "appId");
                    int columnIndexOrThrow2 = a.a(cursor, "name");
                    int columnIndexOrThrow3 = a.a(cursor, "pack");
                    int columnIndexOrThrow4 = a.a(cursor, "activityName");
                    int columnIndexOrThrow5 = a.a(cursor, "numColor");
                    int columnIndexOrThrow6 = a.a(cursor, "color1");
                    int columnIndexOrThrow7 = a.a(cursor, "color2");
                    int columnIndexOrThrow8 = a.a(cursor, "color3");
                    int columnIndexOrThrow9 = a.a(cursor, "color4");
                    int columnIndexOrThrow10 = a.a(cursor, "color5");
                    int columnIndexOrThrow11 = a.a(cursor, "color6");
                    int columnIndexOrThrow12 = a.a(cursor, "isEnable");
                    int columnIndexOrThrow13 = a.a(cursor, "uriImage");
                    // The list is sized to the row count. An empty table yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        a01 appEntity = new a01();
                        appEntity.a = cursor.getLong(columnIndexOrThrow);
                        appEntity.b = cursor.getString(columnIndexOrThrow2);
                        appEntity.c = cursor.getString(columnIndexOrThrow3);
                        appEntity.d = cursor.getString(columnIndexOrThrow4);
                        appEntity.e = cursor.getInt(columnIndexOrThrow5);
                        appEntity.f = cursor.getInt(columnIndexOrThrow6);
                        appEntity.g = cursor.getInt(columnIndexOrThrow7);
                        appEntity.h = cursor.getInt(columnIndexOrThrow8);
                        appEntity.i = cursor.getInt(columnIndexOrThrow9);
                        appEntity.j = cursor.getInt(columnIndexOrThrow10);
                        appEntity.k = cursor.getInt(columnIndexOrThrow11);
                        // A stored 1 reads as true and 0 as false.
                        appEntity.l = cursor.getInt(columnIndexOrThrow12) != 0;
                        appEntity.m = cursor.getString(columnIndexOrThrow13);

                        arrayList.add(appEntity);

                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when a column lookup or read throws.
                    cursor.close();
                }
            }
        });
    }

    public Flowable<List<a01>> b() {
        final ye acquire = ye.a("SELECT * FROM LightingModel", 0);
        // False and the one-element table array go to af.a, which builds the Flowable. The
        // callable can run more than once, and each run builds a new list.
        return af.a(this.db, false, new String[]{"LightingModel"}, new Callable<List<a01>>() {
            @Override
            public void finalize() {
                acquire.b();
            }

            @Override
            public List<a01> call() {
                // Each run opens and closes its own cursor, so runs share only the query object.
                Cursor cursor = gf.a(pu0.this.db, acquire, false, null);
                try {

                    int columnIndexOrThrow = a.a(cursor, "appId");
                    int columnIndexOrThrow2 = a.a(cursor, "name");
                    int columnIndexOrThrow3 = a.a(cursor, "pack");
                    int columnIndexOrThrow4 = a.a(cursor, "activityName");
                    int columnIndexOrThrow5 = a.a(cursor, "numColor");
                    int columnIndexOrThrow6 = a.a(cursor, "color1");
                    int columnIndexOrThrow7 = a.a(cursor, "color2");
                    int columnIndexOrThrow8 = a.a(cursor, "color3");
                    int columnIndexOrThrow9 = a.a(cursor, "color4");
                    int columnIndexOrThrow10 = a.a(cursor, "color5");
                    int columnIndexOrThrow11 = a.a(cursor, "color6");
                    int columnIndexOrThrow12 = a.a(cursor, "isEnable");
                    int columnIndexOrThrow13 = a.a(cursor, "uriImage");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        a01 appEntity = new a01();
                        appEntity.a = cursor.getLong(columnIndexOrThrow);
                        appEntity.b = cursor.getString(columnIndexOrThrow2);
                        appEntity.c = cursor.getString(columnIndexOrThrow3);
                        appEntity.d = cursor.getString(columnIndexOrThrow4);
                        appEntity.e = cursor.getInt(columnIndexOrThrow5);
                        appEntity.f = cursor.getInt(columnIndexOrThrow6);
                        appEntity.g = cursor.getInt(columnIndexOrThrow7);
                        appEntity.h = cursor.getInt(columnIndexOrThrow8);
                        appEntity.i = cursor.getInt(columnIndexOrThrow9);
                        appEntity.j = cursor.getInt(columnIndexOrThrow10);
                        appEntity.k = cursor.getInt(columnIndexOrThrow11);
                        // This mapping matches a(). A change to the columns must be made in both
                        // readers and in both statement binders.
                        appEntity.l = cursor.getInt(columnIndexOrThrow12) != 0;
                        appEntity.m = cursor.getString(columnIndexOrThrow13);

                        arrayList.add(appEntity);

                    }

                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
