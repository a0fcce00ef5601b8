package com.google.android.gms.dynamic;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * androidx.sqlite.db.SupportSQLiteDatabase as the schema steps of AppDatabase_Impl receive it;
 * b is the database itself.
 */
public class mf {
    public final SupportSQLiteDatabase b;

    mf(SupportSQLiteDatabase database) {
        this.b = database;
    }
}
