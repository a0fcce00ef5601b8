package com.google.android.gms.dynamic;

import androidx.room.RoomSQLiteQuery;

/**
 * androidx.room.RoomSQLiteQuery (its constructor is private, so wrapped): a(sql, n) = acquire,
 * a(int, long) = bindLong, a(int, String) = bindString, b() = release; b is the SQL text.
 */
public final class ye {
    public final RoomSQLiteQuery query;
    public final String b;

    private ye(RoomSQLiteQuery query) {
        this.query = query;
        this.b = query.getSql();
    }

    public static ye a(String sql, int argCount) {
        return new ye(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void a(int index, long value) {
        query.bindLong(index, value);
    }

    public void a(int index, String value) {
        query.bindString(index, value);
    }

    public void b() {
        query.release();
    }
}
