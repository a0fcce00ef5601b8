package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

public final class EdgeManagerCallback implements mb1 {
    private final EdgeManagerActivity activity;

    public EdgeManagerCallback(EdgeManagerActivity edgeManagerActivity) {
        this.activity = edgeManagerActivity;
    }

    @Override
    public final void a(Object obj) {
        // Any type other than EdgeModel throws ClassCastException before addEdge runs.
        this.activity.addEdge((EdgeModel) obj);
    }
}
