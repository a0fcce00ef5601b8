// Stands in for LocaleChanger's (franmontiel, not on Maven Central) LocalePersistor.
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/** Keeps the chosen locale in its own preferences file. */
public class ResourceLocaleProvider {
    private static final String PREFS = "locale_changer";
    private static final String KEY = "locale";

    private final SharedPreferences prefs;

    public ResourceLocaleProvider(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved locale as it was given (language and country, whatever the country), or null when none was saved. */
    public Locale load() {
        String tag = prefs.getString(KEY, null);
        if (tag == null) {
            return null;
        }
        String[] parts = tag.split("_", 2);
        return new Locale(parts[0], parts.length > 1 ? parts[1] : "");
    }

    public void save(Locale locale) {
        prefs.edit().putString(KEY, locale.getLanguage() + "_" + locale.getCountry()).apply();
    }
}
