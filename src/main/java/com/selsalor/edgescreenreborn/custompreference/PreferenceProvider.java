/*
 * Exposes the app's SharedPreferences files through a ContentProvider, with the file, key and
 * value type taken from the URI path. The helpers split the path: segment 0 names the file, 1 the
 * key, and 2 the type, which defaults to string. query reads the typed value into a one-column
 * cursor. update writes the "value" column with the matching typed put. insert reuses update, and
 * delete removes the key. Every write uses commit, so the value is on disk before the call
 * returns.
 */
package com.selsalor.edgescreenreborn.custompreference;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.List;

/**
 * Content provider over the app's SharedPreferences files, for readers in other processes. URIs
 * are content://AUTHORITY/&lt;file&gt;/&lt;key&gt;/&lt;type&gt;: query returns one row with the value
 * (none when absent), insert/update store the "value" column, delete removes the key.
 */
public class PreferenceProvider extends ContentProvider {
    public static final String AUTHORITY = "com.tools.reborn.edgescreen.preference";
    public static final String VALUE = "value";
    public static final int TYPE_STRING = 1;
    public static final int TYPE_INT = 2;
    public static final int TYPE_LONG = 3;
    public static final int TYPE_FLOAT = 4;
    public static final int TYPE_BOOLEAN = 5;

    /**
     * For example, getContentUri("prefs", "theme", TYPE_INT) gives the path prefs/theme/2.
     */
    public static Uri getContentUri(String name, String key, int type) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY)
                .appendPath(name).appendPath(key).appendPath(String.valueOf(type)).build();
    }

    @Override
    public boolean onCreate() {
        // There is nothing to set up; each call opens the preferences file it names.
        return true;
    }

    private SharedPreferences prefs(Uri uri) {
        return getContext().getSharedPreferences(uri.getPathSegments().get(0), Context.MODE_PRIVATE);
    }

    private static String key(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    private static int type(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // A path of only file and key is read as a string; a non-numeric third segment throws
        // NumberFormatException.
        return segments.size() > 2 ? Integer.parseInt(segments.get(2)) : TYPE_STRING;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SharedPreferences prefs = prefs(uri);
        String key = key(uri);
        MatrixCursor cursor = new MatrixCursor(new String[]{VALUE});
        // A missing key gives an empty cursor, so callers can tell "absent" from a stored 0 or
        // false.
        if (!prefs.contains(key)) {
            return cursor;
        }
        Object value;
        switch (type(uri)) {
            case TYPE_INT:
                value = prefs.getInt(key, 0);
                break;
            case TYPE_LONG:
                value = prefs.getLong(key, 0L);
                break;
            case TYPE_FLOAT:
                value = prefs.getFloat(key, 0f);
                break;
            case TYPE_BOOLEAN:
                // A boolean goes into the cursor as 1 or 0, so readers take it with getInt.
                value = prefs.getBoolean(key, false) ? 1 : 0;
                break;
            default:
                value = prefs.getString(key, null);
                break;
        }
        cursor.addRow(new Object[]{value});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The same URI is returned on success. null is returned when values has no "value" column.
        return update(uri, values, null, null) > 0 ? uri : null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SharedPreferences prefs = prefs(uri);
        String key = key(uri);
        if (!prefs.contains(key)) {
            return 0;
        }
        // commit writes synchronously, so a read right after delete no longer finds the key.
        prefs.edit().remove(key).commit();
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Without a "value" column nothing is written and 0 is reported.
        if (values == null || !values.containsKey(VALUE)) {
            return 0;
        }
        SharedPreferences.Editor editor = prefs(uri).edit();
        String key = key(uri);
        switch (type(uri)) {
            case TYPE_INT:
                // ContentValues converts other numbers or numeric strings to the requested type.
                editor.putInt(key, values.getAsInteger(VALUE));
                break;
            case TYPE_LONG:
                editor.putLong(key, values.getAsLong(VALUE));
                break;
            case TYPE_FLOAT:
                editor.putFloat(key, values.getAsFloat(VALUE));
                break;
            case TYPE_BOOLEAN:
                editor.putBoolean(key, values.getAsBoolean(VALUE));
                break;
            default:
                editor.putString(key, values.getAsString(VALUE));
                break;
        }
        // commit makes the write finish before 1 is returned.
        editor.commit();
        return 1;
    }
}
