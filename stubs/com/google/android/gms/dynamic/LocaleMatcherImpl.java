// Stands in for LocaleChanger's (franmontiel, not on Maven Central) closest matching algorithm.
package com.google.android.gms.dynamic;

import java.util.List;
import java.util.Locale;

/**
 * Walks the system locales in preference order. For each, a supported locale with the same
 * language and country wins; failing that, one with the same language.
 */
public class LocaleMatcherImpl implements LocaleMatcher {

    @Override
    public LocaleMatchResult match(List<Locale> supportedLocales, List<Locale> systemLocales) {
        for (Locale system : systemLocales) {
            Locale languageMatch = null;
            for (Locale supported : supportedLocales) {
                if (!supported.getLanguage().equals(system.getLanguage())) {
                    continue;
                }
                if (supported.getCountry().equals(system.getCountry())) {
                    return new LocaleMatchResult(supported, system);
                }
                if (languageMatch == null) {
                    languageMatch = supported;
                }
            }
            if (languageMatch != null) {
                return new LocaleMatchResult(languageMatch, system);
            }
        }
        return null;
    }
}
