package com.google.android.gms.dynamic;

/**
 * Actions a panel page asks of the panel that holds it.
 */
public interface ay0 {
    /** Closes the panel after an action (e.g. an app was opened). */
    void a();

    /** Opens the folder of an app grid with the page's style. */
    void a(xo0 folder, ey0 style);
}
