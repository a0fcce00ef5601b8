// Stands in for LocaleChanger's (franmontiel, not on Maven Central) MatchingLocales.
package com.google.android.gms.dynamic;

import java.util.Locale;

/** A supported locale and the system locale it was matched with. */
public class LocaleMatchResult {
    public final Locale supportedLocale;
    public final Locale systemLocale;

    public LocaleMatchResult(Locale supportedLocale, Locale systemLocale) {
        this.supportedLocale = supportedLocale;
        this.systemLocale = systemLocale;
    }
}
