/*
 * Callback-style interface with one no-argument method, a(), that returns nothing.
 */
package com.google.android.gms.dynamic;

public interface cy0 {
    public void a();
}
