// Stand-in for a Google Mobile Ads internal config flag (not served by Maven Central).
package com.google.android.gms.dynamic;

/**
 * A named setting with a default value; define(key, default) declares one. No remote
 * configuration exists here, so a flag keeps its default.
 */
public final class ConfigFlag<T> {
    public final String key;
    public final T defaultValue;

    private ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> ConfigFlag<T> define(String key, T defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }
}
