package com.google.android.gms.dynamic;

import android.content.Context;

import androidx.room.Room;

import com.selsalor.edgescreenreborn.database.AppDatabase;

/**
 * Holds the app's single Room database; callers reach the DAOs through {@link #a}.
 */
public class bu0 {
    /** File name of the database. */
    public static final String NAME = "edge_screen_database";

    private static bu0 b;

    public final AppDatabase a;

    private final Context c;

    private bu0(Context context) {
        c = context;
        a = Room.databaseBuilder(context, AppDatabase.class, NAME).build();
    }

    /** The database of the running application (one per application instance). */
    public static synchronized bu0 a(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (b == null || b.c != app) {
            b = new bu0(app);
        }
        return b;
    }
}
