/*
 * Defers EdgeManagerActivity.createEdge for the single key captured at construction until call()
 * runs, returning its result; ky0 is the array counterpart that calls createDefaultEdges.
 */
package com.google.android.gms.dynamic;

import java.util.concurrent.Callable;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

public final class ly0 implements Callable {
    private final EdgeManagerActivity a;
    private final String b;

    public ly0(EdgeManagerActivity activity, String edgeKey) {
        this.a = activity;
        this.b = edgeKey;
    }

    @Override
    public final Object call() {
        return this.a.createEdge(this.b);
    }
}
