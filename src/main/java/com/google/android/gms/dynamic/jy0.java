package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

public final class jy0 implements mb1 {
    private final EdgeManagerActivity activity;

    public jy0(EdgeManagerActivity edgeManagerActivity) {
        this.activity = edgeManagerActivity;
    }

    @Override
    public final void a(Object obj) {
        // Any type other than dy0 throws ClassCastException before addEdge runs.
        this.activity.addEdge((dy0) obj);
    }
}
