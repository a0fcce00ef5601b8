/*
 * Copies three values out of a Room DatabaseConfiguration at construction and keeps the
 * configuration itself as well. The factory is wrapped in a new nf.c rather than stored as it is.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/**
 * androidx.room.DatabaseConfiguration as AppDatabase_Impl reads it: a = sqliteOpenHelperFactory,
 * b = context, c = name.
 */
public final class oe {
    public final DatabaseConfiguration configuration;
    public final nf.c a;
    public final Context b;
    public final String c;

    public oe(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = new nf.c(configuration.sqliteOpenHelperFactory);
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
