package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

import io.reactivex.functions.Consumer;

public final class jy0 implements Consumer {
    private final EdgeManagerActivity activity;

    public jy0(EdgeManagerActivity edgeManagerActivity) {
        this.activity = edgeManagerActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Any type other than dy0 throws ClassCastException before addEdge runs.
        this.activity.addEdge((dy0) obj);
    }
}
