// Stands in for LocaleChanger's (franmontiel, not on Maven Central) AppLocaleChanger.
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Makes a locale the default one and puts it into the application's resources. */
public class LocalePreferenceStore {
    private final Context context;

    public LocalePreferenceStore(Context context) {
        this.context = context;
    }

    public void applyLocale(Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
