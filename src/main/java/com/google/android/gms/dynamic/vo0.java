package com.google.android.gms.dynamic;

/**
 * Item events of the grids shown in the panel pages.
 */
public interface vo0 {
    /** The item at the position was tapped. */
    void e(int position);

    /** The item at the position was long-pressed; nothing happens unless a page handles it. */
    default void d(int position) {
    }
}
