package com.google.android.gms.dynamic;

import java.util.List;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

/**
 * Registers the keys of the loaded edges and passes the list on unchanged.
 */
public final class my0 implements nb1 {
    private final EdgeManagerActivity a;

    public my0(EdgeManagerActivity activity) {
        this.a = activity;
    }

    @Override
    public final Object a(Object obj) {
        this.a.registerEdgeKeys((List) obj);
        return obj;
    }
}
