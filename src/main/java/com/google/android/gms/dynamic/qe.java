/*
 * Subclasses supply the SQL through c() and bind each entity's fields through a(qf, T). Room
 * drives both through the overrides below.
 */
package com.google.android.gms.dynamic;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.room.EntityDeletionOrUpdateAdapter: a(qf, T) = bind, c() = createQuery,
 * a(T[]) / a(Iterable) = handleMultiple.
 */
public abstract class qe<T> extends EntityDeletionOrUpdateAdapter<T> {
    public qe(we database) {
        super(database);
    }

    public abstract void a(qf statement, T entity);

    public abstract String c();

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        // Each bind wraps the raw statement in a new wf, so subclasses bind only through qf's
        // methods.
        a(new wf(statement), entity);
    }

    @Override
    protected String createQuery() {
        return c();
    }

    /**
     * handleMultiple runs the statement once per entity and returns the summed count of affected
     * rows.
     */
    public int a(T[] entities) {
        return handleMultiple(entities);
    }

    public int a(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }
}
