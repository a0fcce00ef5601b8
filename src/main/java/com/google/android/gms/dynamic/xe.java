/*
 * Adapts Room's RoomOpenHelper to this codebase's types: the constructor unwraps the Room
 * configuration held in oe, and the nested delegate turns each Room callback into a call to one of
 * its abstract methods. Each callback wraps the SupportSQLiteDatabase in a new rf, so subclasses
 * only ever see mf.
 */
package com.google.android.gms.dynamic;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * androidx.room.RoomOpenHelper with its Delegate (a) and ValidationResult (b).
 */
public class xe extends RoomOpenHelper {
    public xe(oe configuration, a delegate, String identityHash, String legacyHash) {
        // Room compares identityHash and legacyHash with the hash stored in the database to detect
        // a schema mismatch.
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    /**
     * RoomOpenHelper.Delegate: a = createAllTables, b = dropAllTables, c = onCreate,
     * d = onPreMigrate, e = onValidateSchema, f = onOpen.
     */
    public abstract static class a extends RoomOpenHelper.Delegate {
        /**
         * version is the schema version Room checks when deciding whether to migrate.
         */
        public a(int version) {
            super(version);
        }

        public abstract void a(mf db);

        public abstract void b(mf db);

        public abstract void c(mf db);

        public abstract void d(mf db);

        public abstract b e(mf db);

        public abstract void f(mf db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new rf(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            b(new rf(db));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            c(new rf(db));
        }

        @Override
        protected void onPreMigrate(SupportSQLiteDatabase db) {
            d(new rf(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // A b is already a RoomOpenHelper.ValidationResult, so e's result is returned
            // unchanged.
            return e(new rf(db));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            f(new rf(db));
        }
    }

    /** RoomOpenHelper.ValidationResult */
    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
