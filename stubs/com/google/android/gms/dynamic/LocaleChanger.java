// Stands in for LocaleChanger's (franmontiel, not on Maven Central) LocaleChangerDelegate.
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Holds the current locale and applies a newly chosen one. */
public class LocaleChanger {
    public final ResourceLocaleProvider localeProvider;
    public final LocaleSelectionConfig selectionConfig;
    public final LocalePreferenceStore preferenceStore;
    public Locale currentLocale;

    public LocaleChanger(ResourceLocaleProvider localeProvider, LocaleSelectionConfig selectionConfig,
            LocalePreferenceStore preferenceStore) {
        this.localeProvider = localeProvider;
        this.selectionConfig = selectionConfig;
        this.preferenceStore = preferenceStore;
    }

    /** setLocale: a supported locale becomes current, is saved and applied. */
    public void a(Locale locale) {
        try {
            currentLocale = selectionConfig.resolve(locale);
        } catch (LocaleException e) {
            throw new IllegalArgumentException(e);
        }
        localeProvider.save(currentLocale);
        preferenceStore.applyLocale(currentLocale);
    }

    /** configureBaseContext: a context whose resources use the current locale. */
    public Context a(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(currentLocale);
        return base.createConfigurationContext(configuration);
    }
}
