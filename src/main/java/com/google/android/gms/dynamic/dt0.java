package com.google.android.gms.dynamic;

import android.content.Context;
import android.database.Cursor;

import com.selsalor.edgescreenreborn.custompreference.PreferenceProvider;

/**
 * Reads the preference file b through PreferenceProvider, so other processes see the same values.
 */
public class dt0 {
    public final Context a;
    public final String b;

    public dt0(Context context, String name) {
        this.a = context;
        this.b = name;
    }

    /**
     * The string stored under key, or def when it is absent.
     */
    public String a(String key, String def) {
        Cursor cursor = null;
        try {
            cursor = this.a.getContentResolver().query(PreferenceProvider.getContentUri(this.b, key, PreferenceProvider.TYPE_STRING), null, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return def;
    }
}
