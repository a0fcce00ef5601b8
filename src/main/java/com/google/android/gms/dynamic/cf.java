/*
 * Subclasses supply their SQL through c(). a() wraps the shared statement in a wf. Each of
 * obtained from a() must be given back to a(of) so the shared statement can be reused.
 */
package com.google.android.gms.dynamic;

import androidx.room.SharedSQLiteStatement;

/**
 * androidx.room.SharedSQLiteStatement: c() = createQuery, a() = acquire, a(of) = release.
 */
public abstract class cf extends SharedSQLiteStatement {
    public cf(we database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    public of a() {
        return new wf(acquire());
    }

    public void a(of statement) {
        release(statement.statement);
    }
}
