package com.google.android.gms.dynamic;

/**
 * Tap on a row of the calculator history (qq0).
 */
public interface vq0 {
    void a(wq0 entry, int position);
}
