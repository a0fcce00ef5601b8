package com.google.android.gms.dynamic;

import java.util.List;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;

public final class oy0 implements mb1 {
    private final EdgeManagerActivity a;

    public oy0(EdgeManagerActivity activity) {
        this.a = activity;
    }

    @Override
    public final void a(Object obj) {
        this.a.showEdges((List) obj);
    }
}
