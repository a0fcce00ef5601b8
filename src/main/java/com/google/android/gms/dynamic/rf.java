/*
 * Wraps a SupportSQLiteDatabase through mf and adds a(sql), which runs a raw query on the wrapped
 * database b and returns its cursor.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * androidx.sqlite.db.framework.FrameworkSQLiteDatabase: b.execSQL(...), a(sql) = query.
 */
public final class rf extends mf {
    public rf(SupportSQLiteDatabase database) {
        super(database);
    }

    public Cursor a(String sql) {
        return b.query(sql);
    }
}
