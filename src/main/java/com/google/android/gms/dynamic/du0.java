/*
 * Binds dy0 fields to statements on the EdgeModel table and maps query rows back to dy0 objects,
 * all through the database wrapper we. The insert binder b also fills the first six parameters of
 * the update d. Batch inserts run in one transaction. Both read queries use the same sorted SELECT
 * and the shared row mapper read: once through a Single, or repeatedly through a Flowable.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Implements cu0 over the EdgeModel table. Deleting a row also deletes the SettingsModel rows of
 * that edge (ON DELETE CASCADE).
 */
public final class du0 implements cu0 {
    public final we db;
    public final re<dy0> b;
    public final qe<dy0> c;
    public final qe<dy0> d;

    public du0(we database) {
        this.db = database;
        // Binding order follows the INSERT column list: 1 id, 2 edgeName, 3 isEditable, 4 imgUri,
        // 5 edgeTag, 6 sortOrder; a null string takes the one-argument statement.a call instead of
        // a value bind.
        this.b = new re<dy0>(database) {
            @Override
            public void a(qf statement, dy0 edge) {
                statement.a(1, edge.b);
                if (edge.c == null) {
                    statement.a(2);
                } else {
                    statement.a(2, edge.c);
                }
                // Stored as integer 1 or 0; read() turns any non-zero value back into true.
                statement.a(3, (long) (edge.d ? 1 : 0));
                if (edge.e == null) {
                    statement.a(4);
                } else {
                    statement.a(4, edge.e);
                }
                if (edge.f == null) {
                    statement.a(5);
                } else {
                    statement.a(5, edge.f);
                }
                statement.a(6, (long) edge.g);
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `EdgeModel` (`id`,`edgeName`,`isEditable`,`imgUri`,`edgeTag`,`sortOrder`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.c = new qe<dy0>(database) {
            @Override
            public void a(qf statement, dy0 edge) {
                statement.a(1, edge.b);
            }

            @Override
            public String c() {
                return "DELETE FROM `EdgeModel` WHERE `id` = ?";
            }
        };
        this.d = new qe<dy0>(database) {
            @Override
            public void a(qf statement, dy0 edge) {
                // Reuses the insert binder for parameters 1 to 6 (the SET list), then binds the id
                // again as parameter 7 for the WHERE clause, so the matched row is the one with
                // the edge's own id.
                b.a(statement, edge);
                statement.a(7, edge.b);
            }

            @Override
            public String c() {
                return "UPDATE OR ABORT `EdgeModel` SET `id` = ?,`edgeName` = ?,`isEditable` = ?,`imgUri` = ?,`edgeTag` = ?,`sortOrder` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Inserts the edges, replacing a stored edge with the same id.
     */
    public void a(dy0... edges) {
        // The main-thread assertion runs before the transaction starts, so callers have to invoke
        // this off the UI thread.
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // The batch commits as a whole: if binding any edge throws, setTransactionSuccessful
            // is skipped and endTransaction rolls back every edge of the batch.
            this.b.a(edges);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * All edges in sortOrder, read once.
     */
    public Single<List<dy0>> a() {
        final ye query = ye.a("SELECT * FROM EdgeModel ORDER BY sortOrder ASC", 0);
        return af.a(new Callable<List<dy0>>() {
            @Override
            public List<dy0> call() {
                return read(query);
            }

            @Override
            protected void finalize() {
                query.b();
            }
        });
    }

    /**
     * All edges in sortOrder, read again after every change to EdgeModel.
     */
    public Flowable<List<dy0>> b() {
        final ye query = ye.a("SELECT * FROM EdgeModel ORDER BY sortOrder ASC", 0);
        return af.a(this.db, false, new String[]{"EdgeModel"}, new Callable<List<dy0>>() {
            @Override
            public List<dy0> call() {
                return read(query);
            }

            @Override
            protected void finalize() {
                query.b();
            }
        });
    }

    private List<dy0> read(ye query) {
        // The cursor is closed in finally even when reading a column throws.
        Cursor cursor = gf.a(this.db, query, false, null);
        try {
            // Column indexes are looked up by name once, so the order of columns returned by
            // SELECT * does not matter.
            int idIndex = a.a(cursor, "id");
            int edgeNameIndex = a.a(cursor, "edgeName");
            int isEditableIndex = a.a(cursor, "isEditable");
            int imgUriIndex = a.a(cursor, "imgUri");
            int edgeTagIndex = a.a(cursor, "edgeTag");
            int sortOrderIndex = a.a(cursor, "sortOrder");
            // Presized to the row count; an empty table yields an empty list, not null.
            List<dy0> edges = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                dy0 edge = new dy0();
                edge.b = cursor.getLong(idIndex);
                edge.c = cursor.getString(edgeNameIndex);
                edge.d = cursor.getInt(isEditableIndex) != 0;
                edge.e = cursor.getString(imgUriIndex);
                edge.f = cursor.getString(edgeTagIndex);
                edge.g = cursor.getInt(sortOrderIndex);
                edges.add(edge);
            }
            return edges;
        } finally {
            cursor.close();
        }
    }
}
