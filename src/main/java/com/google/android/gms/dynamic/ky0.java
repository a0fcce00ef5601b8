/*
 * Defers EdgeManagerActivity.createDefaultEdges for the key array captured at construction until
 * call() runs, returning its result; the array is kept by reference, not copied.
 */
package com.google.android.gms.dynamic;

import java.util.concurrent.Callable;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

public final class ky0 implements Callable {
    private final EdgeManagerActivity a;
    private final String[] b;

    public ky0(EdgeManagerActivity activity, String[] edgeKeys) {
        this.a = activity;
        this.b = edgeKeys;
    }

    @Override
    public final Object call() {
        return this.a.createDefaultEdges(this.b);
    }
}
