/*
 * Adapts Room's EntityInsertionAdapter to the qf statement type. Subclasses bind a row in a(qf, T)
 * and give the SQL in c(), and Room's bind and createQuery forward to them, wrapping the raw
 * statement in wf.
 */
package com.google.android.gms.dynamic;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.room.EntityInsertionAdapter: a(qf, T) = bind, c() = createQuery, a(T[]) / a(Iterable) =
 * insert, a() = acquire, a(qf) = release.
 */
public abstract class re<T> extends EntityInsertionAdapter<T> {
    public re(we database) {
        super(database);
    }

    public abstract void a(qf statement, T entity);

    public abstract String c();

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        a(new wf(statement), entity);
    }

    @Override
    protected String createQuery() {
        return c();
    }

    public void a(T[] entities) {
        insert(entities);
    }

    public void a(Iterable<? extends T> entities) {
        insert(entities);
    }

    public qf a() {
        return new wf(acquire());
    }

    public void a(qf statement) {
        // Unwraps the statement field of the wrapper, so pass a qf obtained from a().
        release(statement.statement);
    }
}
