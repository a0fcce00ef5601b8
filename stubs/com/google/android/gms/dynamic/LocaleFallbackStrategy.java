// Stands in for LocaleChanger's (franmontiel, not on Maven Central) LocalePreference enum.
package com.google.android.gms.dynamic;

/** Which locale becomes current when a system locale only loosely matches a supported one. */
public enum LocaleFallbackStrategy {
    PreferSupportedLocale,
    PreferSystemLocale
}
