// Stands in for LocaleChanger's (franmontiel, not on Maven Central) LocaleResolver.
package com.google.android.gms.dynamic;

import java.util.List;
import java.util.Locale;

/** The supported and system locales, how to match them, and which one to prefer. */
public class LocaleSelectionConfig {
    public final List<Locale> supportedLocales;
    public final List<Locale> systemLocales;
    public final LocaleMatcher matcher;
    public final LocaleFallbackStrategy fallbackStrategy;

    public LocaleSelectionConfig(List<Locale> supportedLocales, List<Locale> systemLocales,
            LocaleMatcher matcher, LocaleFallbackStrategy fallbackStrategy) {
        this.supportedLocales = supportedLocales;
        this.systemLocales = systemLocales;
        this.matcher = matcher;
        this.fallbackStrategy = fallbackStrategy;
    }

    /** Returns the locale itself when it is supported; throws otherwise. */
    public Locale resolve(Locale locale) throws LocaleException {
        if (!supportedLocales.contains(locale)) {
            throw new LocaleException("Locale " + locale + " is not supported");
        }
        return locale;
    }
}
