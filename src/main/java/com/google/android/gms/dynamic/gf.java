/*
 * Static helper that runs the SQL held by a prepared ye query through Room's DBUtil.query and
 * returns the cursor, which the caller must close.
 */
package com.google.android.gms.dynamic;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

/**
 * androidx.room.util.DBUtil: a(db, query, maybeCopy, signal) = query.
 */
public final class gf {
    private gf() {
    }

    public static Cursor a(we database, ye query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }
}
