package com.google.android.gms.dynamic;

/**
 * Told which edge was picked in the quick-switch grid.
 */
public interface bv0 {
    void a(int index, dy0 edge);
}
