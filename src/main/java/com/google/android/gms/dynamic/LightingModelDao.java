package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// DAO for the LightingModel table
public final class LightingModelDao implements ShortcutDao {
    /**
     * The insert and delete adapters built in the constructor are kept in these fields and used by
     * the methods below.
     */
    public final we database;
    public final re<EdgePack> insertAdapter;
    public final qe<EdgePack> deleteAdapter;

    public LightingModelDao(we roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new re<EdgePack>(roomDatabase) {
            @Override
            public String c() {
                // OR REPLACE: a row that collides on a unique or primary key replaces the old row
                // instead of failing. Inserting the same key twice leaves one row holding the
                // later values.
                return "INSERT OR REPLACE INTO `LightingModel` (`appId`,`name`,`pack`,`activityName`,`numColor`,`color1`,`color2`,`color3`,`color4`,`color5`,`color6`,`isEnable`,`uriImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(qf supportSQLiteStatement, EdgePack appEntity) {
                // Bind indexes are 1-based and follow the column list in c(): appId is 1 and
                // uriImage is 13. Reordering either side alone shifts every value into the wrong
                // column.
                supportSQLiteStatement.a(1, appEntity.appId);
                // Null strings use the one-argument form. The string overload is only reached with
                // a non-null value.
                if (appEntity.name == null) {
                    supportSQLiteStatement.a(2);
                } else {
                    supportSQLiteStatement.a(2, appEntity.name);
                }
                if (appEntity.pack == null) {
                    supportSQLiteStatement.a(3);
                } else {
                    supportSQLiteStatement.a(3, appEntity.pack);
                }
                if (appEntity.activityName == null) {
                    supportSQLiteStatement.a(4);
                } else {
                    supportSQLiteStatement.a(4, appEntity.activityName);
                }

                supportSQLiteStatement.a(5, appEntity.numColor);
                supportSQLiteStatement.a(6, appEntity.color1);
                supportSQLiteStatement.a(7, appEntity.color2);
                supportSQLiteStatement.a(8, appEntity.color3);
                supportSQLiteStatement.a(9, appEntity.color4);
                supportSQLiteStatement.a(10, appEntity.color5);
                supportSQLiteStatement.a(11, appEntity.color6);
                // Booleans are stored as 1 or 0. The readers treat any nonzero value as true.
                supportSQLiteStatement.a(12, appEntity.isEnable ? 1 : 0);

                if (appEntity.uriImage == null) {
                    supportSQLiteStatement.a(13);
                } else {
                    supportSQLiteStatement.a(13, appEntity.uriImage);
                }

            }
        };
        this.deleteAdapter = new qe<EdgePack>(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM `LightingModel` WHERE `appId` = ?";
            }

            @Override
            public void a(qf supportSQLiteStatement, EdgePack appEntity) {
                // Only appId is bound, so rows match on appId alone and the other fields of the
                // passed pack are ignored.
                supportSQLiteStatement.a(1, appEntity.appId);
            }
        };
        new qe<EdgePack>(roomDatabase) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `LightingModel` SET `appId` = ?,`name` = ?,`pack` = ?,`activityName` = ?,`numColor` = ?,`color1` = ?,`color2` = ?,`color3` = ?,`color4` = ?,`color5` = ?,`color6` = ?,`isEnable` = ?,`uriImage` = ? WHERE `appId` = ?";
            }

            @Override
            public void a(qf supportSQLiteStatement, EdgePack appEntity) {
                // Same bind order as the insert, plus appId again at 14 for the WHERE clause. Both
                // appId positions must carry the same value.
                supportSQLiteStatement.a(1, appEntity.appId);
                if (appEntity.name == null) {
                    supportSQLiteStatement.a(2);
                } else {
                    supportSQLiteStatement.a(2, appEntity.name);
                }
                if (appEntity.pack == null) {
                    supportSQLiteStatement.a(3);
                } else {
                    supportSQLiteStatement.a(3, appEntity.pack);
                }
                if (appEntity.activityName == null) {
                    supportSQLiteStatement.a(4);
                } else {
                    supportSQLiteStatement.a(4, appEntity.activityName);
                }
                supportSQLiteStatement.a(5, appEntity.numColor);

                supportSQLiteStatement.a(6, appEntity.color1);
                supportSQLiteStatement.a(7, appEntity.color2);
                supportSQLiteStatement.a(8, appEntity.color3);
                supportSQLiteStatement.a(9, appEntity.color4);
                supportSQLiteStatement.a(10, appEntity.color5);
                supportSQLiteStatement.a(11, appEntity.color6);
                supportSQLiteStatement.a(12, appEntity.isEnable ? 1 : 0);

                if (appEntity.uriImage == null) {
                    supportSQLiteStatement.a(13);
                } else {
                    supportSQLiteStatement.a(13, appEntity.uriImage);
                }
                supportSQLiteStatement.a(14, appEntity.appId);
            }
        };
        new cf(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM LightingModel";
            }
        };
    }

    public void insert(EdgePack... appEntityArr) {
        // Order matters here. m() is reached only if every row was written without throwing, while
        // e() sits in finally so it runs on both paths. An empty array reaches m() with nothing
        // written.
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.a(appEntityArr);
            this.database.m();
        } finally {
            this.database.e();
        }
    }

    public va1<List<EdgePack>> getAll() {
        // The second argument is 0 because the query has no placeholders.
        final ye acquire = ye.a("SELECT * FROM LightingModel", 0);
        return af.a(new Callable<List<EdgePack>>() {
            @Override
            public void finalize() {
                acquire.b();
            }

            @Override
            public List<EdgePack> call() {
                Cursor cursor = gf.a(LightingModelDao.this.database, acquire, false, null);
                try {

                    // Indexes are resolved by name once, before the loop, so the column order
                    // produced by SELECT * does not matter.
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
                        EdgePack appEntity = new EdgePack();
                        appEntity.appId = cursor.getLong(columnIndexOrThrow);
                        appEntity.name = cursor.getString(columnIndexOrThrow2);
                        appEntity.pack = cursor.getString(columnIndexOrThrow3);
                        // activityName is set through its setter on read, but the insert binder
                        // reads the field directly.
                        appEntity.setActivityName(cursor.getString(columnIndexOrThrow4));
                        appEntity.numColor = cursor.getInt(columnIndexOrThrow5);
                        appEntity.color1 = cursor.getInt(columnIndexOrThrow6);
                        appEntity.color2 = cursor.getInt(columnIndexOrThrow7);
                        appEntity.color3 = cursor.getInt(columnIndexOrThrow8);
                        appEntity.color4 = cursor.getInt(columnIndexOrThrow9);
                        appEntity.color5 = cursor.getInt(columnIndexOrThrow10);
                        appEntity.color6 = cursor.getInt(columnIndexOrThrow11);
                        appEntity.isEnable = cursor.getInt(columnIndexOrThrow12) != 0;
                        appEntity.uriImage = cursor.getString(columnIndexOrThrow13);

                        arrayList.add(appEntity);

                    }
                    return arrayList;
                } finally {
                    // The cursor is closed in finally so it is released even if a getter throws
                    // mid-row.
                    cursor.close();
                }
            }
        });
    }

    public la1<List<EdgePack>> observeAll() {
        final ye acquire = ye.a("SELECT * FROM LightingModel", 0);
        // The row mapping here is the same as in getAll. A column change must be made in both
        // readers and in both binders.
        return af.a(this.database, false, new String[]{"LightingModel"}, new Callable<List<EdgePack>>() {
            @Override
            public void finalize() {
                acquire.b();
            }

            @Override
            public List<EdgePack> call() {
                Cursor cursor = gf.a(LightingModelDao.this.database, acquire, false, null);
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
                        EdgePack appEntity = new EdgePack();
                        appEntity.appId = cursor.getLong(columnIndexOrThrow);
                        appEntity.name = cursor.getString(columnIndexOrThrow2);
                        appEntity.pack = cursor.getString(columnIndexOrThrow3);
                        appEntity.setActivityName(cursor.getString(columnIndexOrThrow4));
                        appEntity.numColor = cursor.getInt(columnIndexOrThrow5);
                        appEntity.color1 = cursor.getInt(columnIndexOrThrow6);
                        appEntity.color2 = cursor.getInt(columnIndexOrThrow7);
                        appEntity.color3 = cursor.getInt(columnIndexOrThrow8);
                        appEntity.color4 = cursor.getInt(columnIndexOrThrow9);
                        appEntity.color5 = cursor.getInt(columnIndexOrThrow10);
                        appEntity.color6 = cursor.getInt(columnIndexOrThrow11);
                        appEntity.isEnable = cursor.getInt(columnIndexOrThrow12) != 0;
                        appEntity.uriImage = cursor.getString(columnIndexOrThrow13);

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
