package com.google.android.gms.dynamic;

/**
 * Events of the "selected items" lists of the edge settings screens.
 */
public interface wo0 {
    /** Remove the item at the index. */
    void e(int index);

    /** Rename the item at the index; screens without renaming ignore it. */
    default void a(int index) {
    }

    /** Pick another icon for the item at the index; screens without custom icons ignore it. */
    default void f(int index) {
    }

    /** The item's icon was tapped; screens that do nothing with it ignore it. */
    default void c(int index) {
    }
}
