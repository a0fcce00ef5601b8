/*
 * Subclass of lz that only stores the given qt.a publicly.
 */
package com.google.android.gms.dynamic;

public final class ResultListenerWrapper extends lz {
    public final qt.a listener;
    public  ResultListenerWrapper(qt.a listener) {
        this.listener = listener;
    }
}
