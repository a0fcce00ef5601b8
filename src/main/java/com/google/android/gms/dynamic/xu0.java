/*
 * Data access for the ToolModel table. The constructor builds reusable statement objects on the
 * shared database. a(long) deletes every tool row of one edge inside a transaction. b(long) and
 * c(long) read the tools of one edge, ordered by sortOrder, as a Single and as a Flowable. Both
 * reads turn each cursor row into a t41: b toolId, c edgeId, d sortOrder, e label, f toolTag, g
 * uriImage.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

public final class xu0 implements wu0 {

    /**
     * Database that every statement and query here runs against; the query callables reach it
     * through getDatabase.
     */
    public final we db;
    /**
     * Insert adapter whose SQL is INSERT OR REPLACE, so a tool whose toolId already exists
     * overwrites that row instead of failing.
     */
    public final re<t41> b;
    /**
     * Prepared delete-by-edge statement shared across calls to a(long), which acquires it and
     * hands it back each time.
     */
    public final cf deleteByEdgeStatement;

    public xu0(we database) {
        this.db = database;

        this.b = new re(database) {
            @Override
            public void a(qf binder, Object o) {
                // Binds in the column order of the SQL from c(): toolId, edgeId and sortOrder as
                // numbers, then label, toolTag and uriImage, where a null string goes through the
                // one-argument call instead of being bound as text.
                t41 toolModel = (t41) o;
                binder.a(1, toolModel.b);
                binder.a(2, toolModel.c);
                binder.a(3, toolModel.d);

                if (toolModel.e == null) {
                    binder.a(4);
                } else {
                    binder.a(4, toolModel.e);
                }
                if (toolModel.f == null) {
                    binder.a(5);
                } else {
                    binder.a(5, toolModel.f);
                }
                if (toolModel.g == null) {
                    binder.a(6);
                } else {
                    binder.a(6, toolModel.g);
                }
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `ToolModel` (`toolId`,`edgeId`,`sortOrder`,`label`,`toolTag`,`uriImage`) VALUES (?,?,?,?,?,?)";
            }
        };

        new qe(database) {
            @Override
            public void a(qf binder, Object o) {
                binder.a(1, ((t41) o).b);
            }
            @Override
            public String c() {
                return "DELETE FROM `ToolModel` WHERE `toolId` = ?";
            }
        };

        new qe(database) {
            @Override
            public void a(qf binder, Object o) {
                t41 toolModel = (t41) o;
                binder.a(1, toolModel.b);
                binder.a(2, toolModel.c);
                binder.a(3, toolModel.d);

                if (toolModel.e == null) {
                    binder.a(4);
                } else {
                    binder.a(4, toolModel.e);
                }
                if (toolModel.f == null) {
                    binder.a(5);
                } else {
                    binder.a(5, toolModel.f);
                }
                if (toolModel.g == null) {
                    binder.a(6);
                } else {
                    binder.a(6, toolModel.g);
                }
                binder.a(7, toolModel.b);
            }
            @Override
            public String c() {
                return "UPDATE OR ABORT `ToolModel` SET `toolId` = ?,`edgeId` = ?,`sortOrder` = ?,`label` = ?,`toolTag` = ?,`uriImage` = ? WHERE `toolId` = ?";
            }
        };

        this.deleteByEdgeStatement = new cf(database) {
            @Override
            public String c() {
                return "DELETE FROM ToolModel WHERE edgeId = ?";
            }
        };
    }

    /**
     * Static accessor that lets the anonymous query callables in b(long) and c(long) reach the
     * database field.
     */
    public static we getDatabase(xu0 toolDao) {
        return toolDao.db;
    }

    public void a(long edgeId) {
        db.assertNotMainThread();
        of statement = deleteByEdgeStatement.a();
        // The edge id fills the single placeholder of the delete; an edge with no tools simply
        // deletes nothing.
        statement.a(1, edgeId);
        db.beginTransaction();
        wf implStatement = (wf) statement;
        try {
            // setTransactionSuccessful is reached only when the delete returns; if it throws, the
            // finally block ends the transaction without it being marked successful.
            implStatement.b();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            cf sharedStatement = deleteByEdgeStatement;
            // Handing the statement back frees the shared one for the next call.
            sharedStatement.a(statement);
        }
    }

    public Single<List<t41>> b(final long edgeId) {
        // A fresh query with one argument slot is acquired per call, and the edge id is bound
        // before the callable is handed over, so the callable only reads it.
        final ye query = ye.a(
                "SELECT * FROM ToolModel WHERE edgeId = ? ORDER BY sortOrder ASC", 1);
        query.a(1, edgeId);
        return af.a(new Callable<List<t41>>() {
            @Override
            public List<t41> call() {
                Cursor cursor = gf.a(xu0.getDatabase(xu0.this), query, false, null);
                try {
                    // Columns are found by name rather than position, so the mapping does not
                    // depend on the column order of SELECT *.
                    int toolIdIndex = a.a(cursor, "toolId");
                    int edgeIdIndex = a.a(cursor, "edgeId");
                    int sortOrderIndex = a.a(cursor, "sortOrder");
                    int labelIndex = a.a(cursor, "label");
                    int toolTagIndex = a.a(cursor, "toolTag");
                    int uriImageIndex = a.a(cursor, "uriImage");
                    // The list is presized to the row count; an edge with no tools yields an empty
                    // list, not null.
                    List<t41> tools = new ArrayList<t41>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        t41 tool = new t41();
                        tool.b = cursor.getLong(toolIdIndex);
                        tool.c = cursor.getLong(edgeIdIndex);
                        tool.d = cursor.getInt(sortOrderIndex);
                        tool.e = cursor.getString(labelIndex);
                        tool.f = cursor.getString(toolTagIndex);
                        tool.g = cursor.getString(uriImageIndex);
                        tools.add(tool);
                    }
                    return tools;
                } finally {
                    // Closing in finally means a failure while mapping rows does not leave the
                    // cursor open.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query is released only when this callable is finalized, not after each run,
                // so the same bound query serves every run of the callable.
                query.b();
            }
        });
    }

    /**
     * Passes the ToolModel table name along with the query, unlike b(long); the row
     * mapping is identical, so keep both copies in step.
     */
    public Flowable<List<t41>> c(final long edgeId) {
        final ye query = ye.a(
                "SELECT * FROM ToolModel WHERE edgeId = ? ORDER BY sortOrder ASC", 1);
        query.a(1, edgeId);
        return af.a(db, false, new String[]{"ToolModel"}, new Callable<List<t41>>() {
            @Override
            public List<t41> call() {
                // Each run of the callable opens a new cursor on the same bound query and builds a
                // new list.
                Cursor cursor = gf.a(xu0.getDatabase(xu0.this), query, false, null);
                try {
                    int toolIdIndex = a.a(cursor, "toolId");
                    int edgeIdIndex = a.a(cursor, "edgeId");
                    int sortOrderIndex = a.a(cursor, "sortOrder");
                    int labelIndex = a.a(cursor, "label");
                    int toolTagIndex = a.a(cursor, "toolTag");
                    int uriImageIndex = a.a(cursor, "uriImage");
                    List<t41> tools = new ArrayList<t41>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        t41 tool = new t41();
                        tool.b = cursor.getLong(toolIdIndex);
                        tool.c = cursor.getLong(edgeIdIndex);
                        tool.d = cursor.getInt(sortOrderIndex);
                        tool.e = cursor.getString(labelIndex);
                        tool.f = cursor.getString(toolTagIndex);
                        tool.g = cursor.getString(uriImageIndex);
                        tools.add(tool);
                    }
                    return tools;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released on finalization as in b(long), after the callable's last run.
                query.b();
            }
        });
    }
}
