package com.google.android.gms.dynamic;

import android.content.Context;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;

import java.util.List;

public final class ry0 implements mb1 {
    private final EdgeView a;
    private final Context b;

    public ry0(EdgeView edgeView, Context context) {
        this.a = edgeView;
        this.b = context;
    }

    @Override
    public final void a(Object obj) {
        this.a.setupEdges(this.b, (List<dy0>) obj);
    }
}
