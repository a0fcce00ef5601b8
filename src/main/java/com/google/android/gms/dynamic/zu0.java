/*
 * Implements the yu0 data-access contract for the WidgetModel SQLite table. The constructor builds
 * statement helpers that bind f91 fields to SQL placeholders for insert-or-replace, delete by id,
 * update and delete by edgeId. a(long) builds a sorted SELECT for one edge and hands a
 * cursor-mapping callable, together with the table name, to af.a to get a Flowable of f91 lists.
 * a(f91...) writes models through the insert helper inside one transaction. The query and every
 * helper share the single we handle passed to the constructor.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

public final class zu0 implements yu0 {
    /**
     * Shared database handle; the helpers, the query callable and the transaction in a(f91...) all
     * run against it.
     */
    public final we db;
    public final re<f91> b;
    public final qe<f91> c;
    public final cf d;

    public zu0(we database) {
        this.db = database;
        // Binds the ten values in the same order as the INSERT column list; OR REPLACE means an
        // existing row with the same id is overwritten instead of raising a conflict.
        b = new re(database) {
            @Override
            public void a(qf statement, Object o) {
                f91 model = (f91) o;
                statement.a(1, model.a);
                statement.a(2, model.b);
                int i = 0 & 3;
                statement.a(3, model.c);
                statement.a(4, model.d);
                statement.a(5, model.e);
                statement.a(6, model.f);
                String widgetName = model.g;
                int i1 = 6 & 7;
                // A null widgetName is bound as SQL NULL through the one-argument call rather than
                // as a string.
                if (widgetName == null) {
                    statement.a(7);
                } else {
                    statement.a(7, widgetName);
                }
                // touchToHide is stored as an integer: 1 when c() is true and 0 when it is false;
                // if c() returned null, unboxing would throw here.
                statement.a(8, (long) (model.c().booleanValue() ? 1 : 0));
                statement.a(9, model.b());
                statement.a(10, model.a());
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `WidgetModel` (`id`,`widgetId`,`minWidth`,`minHeight`,`realWidth`,`realHeight`,`widgetName`,`touchToHide`,`sortOrder`,`edgeId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Deletes a single row matched by the model's id, so only the id field is bound.
        c = new qe(database) {
            @Override
            public void a(qf statement, Object o) {
                statement.a(1, ((f91) o).a);
            }

            @Override
            public String c() {
                return "DELETE FROM `WidgetModel` WHERE `id` = ?";
            }
        };
        new qe(database) {
            @Override
            public void a(qf statement, Object o) {
                f91 model = (f91) o;
                statement.a(1, model.a);
                statement.a(2, model.b);
                statement.a(3, model.c);
                statement.a(4, model.d);
                statement.a(5, model.e);
                statement.a(6, model.f);
                String widgetName = model.g;
                if (widgetName == null) {
                    statement.a(7);
                } else {
                    statement.a(7, widgetName);
                }
                statement.a(8, (long) (model.c().booleanValue() ? 1 : 0));
                statement.a(9, model.b());
                statement.a(10, model.a());
                // The eleventh value fills the WHERE clause, so the row to update is found by the
                // model's own id.
                statement.a(11, model.a);
            }

            @Override
            public String c() {
                return "UPDATE OR ABORT `WidgetModel` SET `id` = ?,`widgetId` = ?,`minWidth` = ?,`minHeight` = ?,`realWidth` = ?,`realHeight` = ?,`widgetName` = ?,`touchToHide` = ?,`sortOrder` = ?,`edgeId` = ? WHERE `id` = ?";
            }
        };
        // Removes every widget row that belongs to one edge id; the SQL has a single placeholder
        // for that id.
        d = new cf(database) {
            @Override
            public String c() {
                return "DELETE FROM WidgetModel WHERE edgeId = ?";
            }
        };
    }

    public Flowable<List<f91>> a(long edgeId) {
        // The statement is created with one argument slot for edgeId; ORDER BY sortOrder returns
        // lower sortOrder values first.
        ye statement = ye.a("SELECT * FROM WidgetModel WHERE edgeId = ? ORDER BY sortOrder ASC", 1);
        statement.a(1, edgeId);
        // The table-name array names WidgetModel for af.a, and the callable re-reads the cursor
        // each time it is called.
        return af.a(db, false, new String[]{"WidgetModel"}, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = gf.a(zu0.this.db, statement, false, null);
                List list;
                try {
                    // Column indexes are looked up by name once before the loop, so the mapping
                    // does not depend on the column order that SELECT * produces.
                    int idIndex = a.a(cursor, "id");
                    int widgetIdIndex = a.a(cursor, "widgetId");
                    int minWidthIndex = a.a(cursor, "minWidth");
                    int minHeightIndex = a.a(cursor, "minHeight");
                    int realWidthIndex = a.a(cursor, "realWidth");
                    int realHeightIndex = a.a(cursor, "realHeight");
                    int widgetNameIndex = a.a(cursor, "widgetName");
                    int touchToHideIndex = a.a(cursor, "touchToHide");
                    int sortOrderIndex = a.a(cursor, "sortOrder");
                    int edgeIdIndex = a.a(cursor, "edgeId");
                    // The list is presized to the row count; a query with no rows yields an empty
                    // list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        f91 model = new f91();
                        model.a = cursor.getLong(idIndex);
                        model.b = cursor.getInt(widgetIdIndex);
                        model.c = cursor.getInt(minWidthIndex);
                        model.d = cursor.getInt(minHeightIndex);
                        model.e = cursor.getInt(realWidthIndex);
                        model.f = cursor.getInt(realHeightIndex);
                        model.g = cursor.getString(widgetNameIndex);
                        // Any nonzero stored value reads back as true, which mirrors the 1/0
                        // encoding used on insert.
                        model.h = Boolean.valueOf(cursor.getInt(touchToHideIndex) != 0);
                        model.i = cursor.getInt(sortOrderIndex);
                        model.j = cursor.getLong(edgeIdIndex);
                        list.add(model);
                    }
                } finally {
                    // Closing in finally releases the cursor even when a column read throws
                    // partway through the rows.
                    cursor.close();
                }
                return list;
            }

            // releases the query statement once the callable is collected
            @Override
            public void finalize() {
                statement.b();
            }
        });
    }

    /**
     * Runs the insert-or-replace for all given models in one transaction; if b.a throws,
     * setTransactionSuccessful is skipped, so endTransaction discards the partial writes.
     */
    public void a(f91... models) {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            b.a(models);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
