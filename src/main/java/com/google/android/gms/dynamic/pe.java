package com.google.android.gms.dynamic;

/**
 * androidx.room.EmptyResultSetException (room-rxjava2): a single-row query found no row.
 */
public class pe extends RuntimeException {
    public pe(String message) {
        super(message);
    }
}
