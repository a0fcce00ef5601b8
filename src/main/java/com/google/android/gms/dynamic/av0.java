package com.google.android.gms.dynamic;

/**
 * Told when the user rated below the store threshold, or asked not to be asked again.
 */
public interface av0 {
    void a();
}
