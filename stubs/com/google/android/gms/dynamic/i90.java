// Stand-in for a Google Mobile Ads internal config flag type (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * A named setting (a) with a default value (b).
 */
public final class i90<T> {
    public final String a;
    public final T b;

    public i90(String key, T defaultValue) {
        a = key;
        b = defaultValue;
    }
}
