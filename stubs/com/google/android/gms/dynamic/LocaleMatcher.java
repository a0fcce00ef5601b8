// Stands in for LocaleChanger's (franmontiel, not on Maven Central) MatchingAlgorithm.
package com.google.android.gms.dynamic;

import java.util.List;
import java.util.Locale;

/** Picks the supported locale that fits the system locales best. */
public interface LocaleMatcher {
    /** Returns null when no supported locale fits any system locale. */
    LocaleMatchResult match(List<Locale> supportedLocales, List<Locale> systemLocales);
}
