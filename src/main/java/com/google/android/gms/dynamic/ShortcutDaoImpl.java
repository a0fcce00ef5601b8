package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the ShortcutModel table. Each write below runs between database.c() and
 * database.e(), and database.m() is reached only when the write returns normally.
 */
public final class ShortcutDaoImpl implements ShortcutDao2 {
    public final we database;
    public final re<ShortcutItem> insertAdapter;
    public final cf deleteByEdgeIdStatement;

    public ShortcutDaoImpl(we database) {
        this.database = database;
        // InsertAdapter
        this.insertAdapter = new re(database) {
            @Override
            public String c() {
                // INSERT OR REPLACE replaces a row whose id already exists instead of failing, so
                // insertAll also acts as an upsert.
                return "INSERT OR REPLACE INTO `ShortcutModel` (`id`,`edgeId`,`sortOrder`,`label`,`packageName`,`className`,`uriImage`,`intentParse`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(qf statement, Object object) {
                // Placeholders are 1-based and must follow the column order in the INSERT text.
                // id, edgeId and sortOrder are always bound. A null string column is bound through
                // the one-argument form instead.
                ShortcutItem entity = (ShortcutItem) object;
                statement.a(1, entity.id);
                statement.a(2, entity.getEdgeId());
                statement.a(3, entity.getSortOrder());
                if (entity.label == null) statement.a(4); else statement.a(4, entity.label);
                if (entity.packageName == null) statement.a(5); else statement.a(5, entity.packageName);
                if (entity.className == null) statement.a(6); else statement.a(6, entity.className);
                if (entity.uriImage == null) statement.a(7); else statement.a(7, entity.uriImage);
                if (entity.intentParse == null) statement.a(8); else statement.a(8, entity.intentParse);
            }
        };
        // DeleteAdapter
        new qe(database) {
            @Override
            public String c() {
                return "DELETE FROM `ShortcutModel` WHERE `id` = ?";
            }

            @Override
            public void a(qf statement, Object object) {
                statement.a(1, ((ShortcutItem) object).id);
            }
        };
        // UpdateAdapter
        new qe(database) {
            @Override
            public String c() {
                // The ninth placeholder repeats id in the WHERE clause, so the row is matched by
                // the entity's own id.
                return "UPDATE OR ABORT `ShortcutModel` SET `id` = ?,`edgeId` = ?,`sortOrder` = ?,`label` = ?,`packageName` = ?,`className` = ?,`uriImage` = ?,`intentParse` = ? WHERE `id` = ?";
            }

            @Override
            public void a(qf statement, Object object) {
                ShortcutItem entity = (ShortcutItem) object;
                statement.a(1, entity.id);
                statement.a(2, entity.getEdgeId());
                statement.a(3, entity.getSortOrder());

                if (entity.label == null) statement.a(4); else statement.a(4, entity.label);
                if (entity.packageName == null) statement.a(5); else statement.a(5, entity.packageName);
                if (entity.className == null) statement.a(6); else statement.a(6, entity.className);
                if (entity.uriImage == null) statement.a(7); else statement.a(7, entity.uriImage);
                if (entity.intentParse == null) statement.a(8); else statement.a(8, entity.intentParse);
                // id is bound twice: once as the new value in slot 1 and once here as the match
                // key.
                statement.a(9, entity.id);
            }
        };
        // One statement object is built here and shared by every deleteByEdgeId call.
        this.deleteByEdgeIdStatement = new cf(database) {
            @Override
            public String c() {
                return "DELETE FROM ShortcutModel WHERE edgeId = ?";
            }
        };
    }

    /**
     * Static accessor that the query callables below use to reach the database.
     */
    public static we getDatabase(ShortcutDaoImpl dao) {
        return dao.database;
    }

    @Override
    public final void deleteByEdgeId(long edgeId) {
        this.database.b();
        // The statement is fetched and edgeId bound before database.c(), so a failure here happens
        // outside the c()/e() bracket.
        of acquire = this.deleteByEdgeIdStatement.a();
        acquire.a(1, edgeId);
        this.database.c();
        wf statement = (wf) acquire;
        try {
            // database.m() is skipped if the delete throws. database.e() in the finally block runs
            // either way.
            statement.b();
            this.database.m();
        } finally {
            this.database.e();
            cf sharedStatement = this.deleteByEdgeIdStatement;
            // The flag is reset only when the statement handed out is the shared cached instance
            // c, which lets later calls get it again.
            if (acquire == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }

    @Override
    public final void insertAll(ShortcutItem... shortcutModels) {
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.a(shortcutModels);
            this.database.m();
        } finally {
            this.database.e();
        }
    }

    @Override
    public final va1<List<ShortcutItem>> findByEdgeId(long edgeId) {
        // The query declares one argument, bound here to edgeId. Rows come back by ascending
        // sortOrder; rows with equal sortOrder have no fixed order.
        final ye acquire = ye.a("SELECT * FROM ShortcutModel WHERE edgeId = ? ORDER BY sortOrder ASC", 1);
        acquire.a(1, edgeId);
        return af.a(new Callable<List<ShortcutItem>>() {
            @Override
            public void finalize() {
                acquire.b();
            }

            @Override
            public List<ShortcutItem> call() {
                Cursor query = gf.a(ShortcutDaoImpl.getDatabase(ShortcutDaoImpl.this), acquire, false, null);
                try {
                    int columnIndex = a.a(query, "id");
                    int columnIndex2 = a.a(query, "edgeId");
                    int columnIndex3 = a.a(query, "sortOrder");
                    int columnIndex4 = a.a(query, "label");
                    int columnIndex5 = a.a(query, "packageName");
                    int columnIndex6 = a.a(query, "className");
                    int columnIndex7 = a.a(query, "uriImage");
                    int columnIndex8 = a.a(query, "intentParse");
                    // The list is presized to the row count. No matching rows gives an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        ShortcutItem item = new ShortcutItem();
                        item.id = query.getLong(columnIndex);
                        item.edgeId = query.getLong(columnIndex2);
                        item.sortOrder = query.getInt(columnIndex3);
                        item.label = query.getString(columnIndex4);
                        item.packageName = query.getString(columnIndex5);
                        item.className = query.getString(columnIndex6);
                        item.uriImage = query.getString(columnIndex7);
                        item.intentParse = query.getString(columnIndex8);
                        arrayList.add(item);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even if reading a row throws.
                    query.close();
                }
            }
        });
    }

    @Override
    public final la1<List<ShortcutItem>> observeByEdgeId(long edgeId) {
        final ye acquire = ye.a("SELECT * FROM ShortcutModel WHERE edgeId = ? ORDER BY sortOrder ASC", 1);
        acquire.a(1, edgeId);
        // Same query and mapping as findByEdgeId; here the database and the table name
        // ShortcutModel are passed along with the callable.
        return af.a(this.database, false, new String[]{"ShortcutModel"}, new Callable<List<ShortcutItem>>() {
            @Override
            public void finalize() {
                acquire.b();
            }

            @Override
            public List<ShortcutItem> call() {
                Cursor query = gf.a(ShortcutDaoImpl.getDatabase(ShortcutDaoImpl.this), acquire, false, null);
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
                        ShortcutItem item = new ShortcutItem();
                        item.id = query.getLong(columnIndex);
                        item.edgeId = query.getLong(columnIndex2);
                        item.sortOrder = query.getInt(columnIndex3);
                        item.label = query.getString(columnIndex4);
                        item.packageName = query.getString(columnIndex5);
                        item.className = query.getString(columnIndex6);
                        item.uriImage = query.getString(columnIndex7);
                        item.intentParse = query.getString(columnIndex8);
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
