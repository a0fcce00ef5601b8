package com.google.android.gms.dynamic;

/**
 * String building helpers shared by many call sites.
 */
public final class xh {
    private xh() {
    }

    /** first + second. */
    public static String a(String first, String second) {
        return first + second;
    }

    /** A builder that starts with the text. */
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }

    /** A builder that starts with first + second. */
    public static StringBuilder b(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
