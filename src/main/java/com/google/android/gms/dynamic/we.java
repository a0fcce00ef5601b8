package com.google.android.gms.dynamic;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * androidx.room.RoomDatabase under the app's names: a(oe) = createOpenHelper and
 * d() = createInvalidationTracker.
 */
public abstract class we extends RoomDatabase {
    public abstract nf a(oe configuration);

    public abstract ue d();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return a(new oe(configuration)).helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    /** The app never clears the database wholesale. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }
}
