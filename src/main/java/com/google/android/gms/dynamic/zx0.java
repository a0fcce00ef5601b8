/*
 * Declares three callbacks that each take an int position, named for selection, a new position and
 * removal.
 */
package com.google.android.gms.dynamic;

public interface zx0 {
    void b(int selectedPosition);

    void d(int newPosition);

    void h(int removedPosition);

}
