/*
 * Adds nothing to qf; the package-private constructor keeps subclasses inside this package.
 */
package com.google.android.gms.dynamic;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.sqlite.db.SupportSQLiteStatement under the app's name.
 */
public abstract class of extends qf {
    of(SupportSQLiteStatement statement) {
        super(statement);
    }
}
