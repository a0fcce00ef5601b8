package com.google.android.gms.dynamic;

/**
 * String building helpers: startPath gives a builder holding both parts, ready for more appends.
 */
public final class MessageBuilder {

    public static StringBuilder startPath(String first, String second) {
        return new StringBuilder(calculateCapacity(first, second.length())).append(first).append(second);
    }

    public static int calculateCapacity(String text, int extra) {
        return text.length() + extra;
    }
}
