package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ToolDao2 implements ToolDaoInterface {

    public final we database;
    public final re<ToolModel> insertAdapter;
    public final cf deleteByEdgeStatement;

    public ToolDao2(we database) {
        this.database = database;

        // Binds parameters 1 to 6 in the INSERT column order, starting at 1; the three text
        // columns may be null.
        this.insertAdapter = new re(database) {
            @Override
            public void a(qf binder, Object o) {
                ToolModel toolModel = (ToolModel) o;
                binder.a(1, toolModel.toolId);
                binder.a(2, toolModel.edgeId);
                binder.a(3, toolModel.getSortOrder());

                // A null string goes through the one-argument form instead of being passed as a
                // value.
                if (toolModel.label == null) {
                    binder.a(4);
                } else {
                    binder.a(4, toolModel.label);
                }
                if (toolModel.toolTag == null) {
                    binder.a(5);
                } else {
                    binder.a(5, toolModel.toolTag);
                }
                if (toolModel.uriImage == null) {
                    binder.a(6);
                } else {
                    binder.a(6, toolModel.uriImage);
                }
            }

            @Override
            public String c() {
                // OR REPLACE means a row that clashes on a unique key is replaced rather than
                // failing the insert.
                return "INSERT OR REPLACE INTO `ToolModel` (`toolId`,`edgeId`,`sortOrder`,`label`,`toolTag`,`uriImage`) VALUES (?,?,?,?,?,?)";
            }
        };

        new qe(database) {
            @Override
            public void a(qf binder, Object o) {
                binder.a(1, ((ToolModel) o).toolId);
            }
            @Override
            public String c() {
                return "DELETE FROM `ToolModel` WHERE `toolId` = ?";
            }
        };

        new qe(database) {
            @Override
            public void a(qf binder, Object o) {
                ToolModel toolModel = (ToolModel) o;
                binder.a(1, toolModel.toolId);
                binder.a(2, toolModel.edgeId);
                binder.a(3, toolModel.getSortOrder());

                if (toolModel.label == null) {
                    binder.a(4);
                } else {
                    binder.a(4, toolModel.label);
                }
                if (toolModel.toolTag == null) {
                    binder.a(5);
                } else {
                    binder.a(5, toolModel.toolTag);
                }
                if (toolModel.uriImage == null) {
                    binder.a(6);
                } else {
                    binder.a(6, toolModel.uriImage);
                }
                binder.a(7, toolModel.toolId);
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

    public static we getDatabase(ToolDao2 toolDao) {
        return toolDao.database;
    }

    /**
     * Deletes every tool that belongs to one edge.
     */
    public void deleteByEdgeId(long edgeId) {
        database.b();
        of statement = deleteByEdgeStatement.a();
        // Binds edgeId to the only ? in the DELETE; parameter indexes start at 1.
        statement.a(1, edgeId);
        database.c();
        wf implStatement = (wf) statement;
        try {
            implStatement.b();
            // Reached only if the delete did not throw.
            database.m();
        } finally {
            // Runs even when the delete throws, so this call and the statement release always
            // happen.
            database.e();
            cf sharedStatement = deleteByEdgeStatement;
            // The flag is cleared only when statement is the cached instance c.
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }

    /**
     * Only prepares the query and binds edgeId here; the Callable runs it and maps the rows.
     */
    public va1<List<ToolModel>> getToolsByEdgeId(final long edgeId) {
        // The 1 matches the number of ? placeholders in the SQL.
        final ye query = ye.a(
                "SELECT * FROM ToolModel WHERE edgeId = ? ORDER BY sortOrder ASC", 1);
        query.a(1, edgeId);
        return af.a(new Callable<List<ToolModel>>() {
            @Override
            public List<ToolModel> call() {
                Cursor cursor = gf.a(ToolDao2.getDatabase(ToolDao2.this), query, false, null);
                try {
                    // Indexes are looked up by column name once, so the column order of SELECT *
                    // does not matter.
                    int toolIdIndex = a.a(cursor, "toolId");
                    int edgeIdIndex = a.a(cursor, "edgeId");
                    int sortOrderIndex = a.a(cursor, "sortOrder");
                    int labelIndex = a.a(cursor, "label");
                    int toolTagIndex = a.a(cursor, "toolTag");
                    int uriImageIndex = a.a(cursor, "uriImage");
                    // Presized to the row count; an empty result gives an empty list, never null.
                    List<ToolModel> tools = new ArrayList<ToolModel>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ToolModel tool = new ToolModel();
                        tool.toolId = cursor.getLong(toolIdIndex);
                        tool.edgeId = cursor.getLong(edgeIdIndex);
                        // The rows already arrive in ascending sortOrder, so the list keeps that
                        // order.
                        tool.sortOrder = cursor.getInt(sortOrderIndex);
                        // getString returns null for a NULL column, so label, toolTag and uriImage
                        // may be null.
                        tool.label = cursor.getString(labelIndex);
                        tool.toolTag = cursor.getString(toolTagIndex);
                        tool.uriImage = cursor.getString(uriImageIndex);
                        tools.add(tool);
                    }
                    return tools;
                } finally {
                    // Closed in finally so the cursor is released even if mapping a row throws.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.b();
            }
        });
    }

    /**
     * Passes the ToolModel table name along with the query, unlike getToolsByEdgeId; the row
     * mapping is identical, so keep both copies in step.
     */
    public la1<List<ToolModel>> observeToolsByEdgeId(final long edgeId) {
        final ye query = ye.a(
                "SELECT * FROM ToolModel WHERE edgeId = ? ORDER BY sortOrder ASC", 1);
        query.a(1, edgeId);
        return af.a(database, false, new String[]{"ToolModel"}, new Callable<List<ToolModel>>() {
            @Override
            public List<ToolModel> call() {
                Cursor cursor = gf.a(ToolDao2.getDatabase(ToolDao2.this), query, false, null);
                try {
                    int toolIdIndex = a.a(cursor, "toolId");
                    int edgeIdIndex = a.a(cursor, "edgeId");
                    int sortOrderIndex = a.a(cursor, "sortOrder");
                    int labelIndex = a.a(cursor, "label");
                    int toolTagIndex = a.a(cursor, "toolTag");
                    int uriImageIndex = a.a(cursor, "uriImage");
                    List<ToolModel> tools = new ArrayList<ToolModel>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ToolModel tool = new ToolModel();
                        tool.toolId = cursor.getLong(toolIdIndex);
                        tool.edgeId = cursor.getLong(edgeIdIndex);
                        tool.sortOrder = cursor.getInt(sortOrderIndex);
                        tool.label = cursor.getString(labelIndex);
                        tool.toolTag = cursor.getString(toolTagIndex);
                        tool.uriImage = cursor.getString(uriImageIndex);
                        tools.add(tool);
                    }
                    return tools;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.b();
            }
        });
    }
}
