/*
 * Wraps the androidx open-helper API in three steps: b builds a Configuration from a context, a
 * name and a callback; c holds a Factory; and c.a(b) creates the helper from that configuration
 * and wraps it in a new nf.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * androidx.sqlite.db.SupportSQLiteOpenHelper with its Configuration (b) and Factory (c).
 */
public final class nf {
    public final SupportSQLiteOpenHelper helper;

    nf(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** SupportSQLiteOpenHelper.Configuration */
    public static final class b {
        final SupportSQLiteOpenHelper.Configuration configuration;

        public b(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
            // The configuration is built once here, and every later c.a call reuses this same
            // object.
            this.configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
                    .name(name).callback(callback).build();
        }
    }

    /** SupportSQLiteOpenHelper.Factory: a(b) = create. */
    public static final class c {
        private final SupportSQLiteOpenHelper.Factory factory;

        c(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public nf a(b configuration) {
            // Each call creates a separate helper, so calling it twice with one b gives two
            // helpers over the same configuration.
            return new nf(factory.create(configuration.configuration));
        }
    }
}
