/*
 * Declares one no-argument cancel() method for implementers to provide.
 */
package com.google.android.gms.dynamic;

public interface Cancelable {
    void cancel();
}
