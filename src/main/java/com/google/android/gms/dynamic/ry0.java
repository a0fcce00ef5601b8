/*
 * RxJava Consumer that passes a received list of dy0 edges to EdgeView.setupEdges, together with
 * the Context captured at construction. A value that is not a list fails the cast.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ry0 implements Consumer {
    private final EdgeView a;
    private final Context b;

    public ry0(EdgeView edgeView, Context context) {
        this.a = edgeView;
        this.b = context;
    }

    @Override
    public final void accept(Object obj) {
        this.a.setupEdges(this.b, (List<dy0>) obj);
    }
}
