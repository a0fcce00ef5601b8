/*
 * Passes each emitted value, cast unchecked to List, to EdgeManagerActivity.showEdges; a value
 * that is not a List throws ClassCastException.
 */
package com.google.android.gms.dynamic;

import java.util.List;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

import io.reactivex.functions.Consumer;

public final class oy0 implements Consumer {
    private final EdgeManagerActivity a;

    public oy0(EdgeManagerActivity activity) {
        this.a = activity;
    }

    @Override
    public final void accept(Object obj) {
        this.a.showEdges((List) obj);
    }
}
