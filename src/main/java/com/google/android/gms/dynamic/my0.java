package com.google.android.gms.dynamic;

import java.util.List;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

import io.reactivex.functions.Function;

/**
 * Registers the keys of the loaded edges and passes the list on unchanged.
 */
public final class my0 implements Function {
    private final EdgeManagerActivity a;

    public my0(EdgeManagerActivity activity) {
        this.a = activity;
    }

    @Override
    public final Object apply(Object obj) {
        this.a.registerEdgeKeys((List) obj);
        return obj;
    }
}
