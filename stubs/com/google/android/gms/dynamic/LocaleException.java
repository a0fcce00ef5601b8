// Stands in for LocaleChanger's (franmontiel, not on Maven Central) UnsupportedLocaleException.
package com.google.android.gms.dynamic;

/** Thrown when a locale is not one of the supported locales. */
public class LocaleException extends Exception {
    public LocaleException(String message) {
        super(message);
    }
}
