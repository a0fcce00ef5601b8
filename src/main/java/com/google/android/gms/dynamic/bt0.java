package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's preference store: one SharedPreferences file shared by every screen, the overlay
 * service and, through {@link #a}, the preference content provider.
 */
public class bt0 {
    /** Name of the SharedPreferences file behind the store and the preference provider. */
    public static final String NAME = "edge_screen_preferences";

    private static bt0 b;

    /** Provider-backed view of the same file (used where a key must be read or removed by name). */
    public final dt0 a;

    private final SharedPreferences c;
    private final Gson d = new Gson();

    private final Context e;

    private bt0(Context context) {
        e = context;
        c = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        a = new dt0(context, NAME);
    }

    /** The store of the running application (one per application instance). */
    public static synchronized bt0 a(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (b == null || b.e != app) {
            b = new bt0(app);
        }
        return b;
    }

    public int a(String key, int def) {
        return c.getInt(key, def);
    }

    public float a(String key, float def) {
        return c.getFloat(key, def);
    }

    public boolean a(String key, boolean def) {
        return c.getBoolean(key, def);
    }

    public String a(String key, String def) {
        return c.getString(key, def);
    }

    /**
     * Reads a map stored as JSON (e.g. ICON_PACK_MAP: package name to icon path); empty when unset.
     */
    public HashMap<String, String> a(String key) {
        String json = c.getString(key, "");
        if (json == null || json.isEmpty()) {
            return new HashMap<>();
        }
        HashMap<String, String> map = d.fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
        return map == null ? new HashMap<>() : map;
    }

    /** Stores a list as JSON under the key. */
    public void a(List<?> list, String key) {
        c.edit().putString(key, d.toJson(list)).apply();
    }

    /** Parses JSON written by {@link #a(List, String)} into the given type. */
    @SuppressWarnings("unchecked")
    public <T> T a(String json, Type type) {
        return (T) d.fromJson(json, type);
    }

    public void b(String key, int value) {
        c.edit().putInt(key, value).apply();
    }

    public void b(String key, float value) {
        c.edit().putFloat(key, value).apply();
    }

    public void b(String key, boolean value) {
        c.edit().putBoolean(key, value).apply();
    }

    public void b(String key, String value) {
        c.edit().putString(key, value).apply();
    }

    public void b(String key, Map<String, String> value) {
        c.edit().putString(key, d.toJson(value)).apply();
    }
}
