package com.google.android.gms.dynamic;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.sqlite.db.framework.FrameworkSQLiteStatement: the statement the DAOs execute.
 * a() = executeInsert, b() = executeUpdateDelete.
 */
public final class wf extends of {
    public wf(SupportSQLiteStatement statement) {
        super(statement);
    }

    public long a() {
        return statement.executeInsert();
    }

    public int b() {
        return statement.executeUpdateDelete();
    }
}
