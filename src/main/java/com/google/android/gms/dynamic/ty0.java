/*
 * RxJava Function bound to one EdgeView; each emitted value is cast without a check to a list of
 * dy0, and buildEdgeSource's result becomes the next emission.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemanager.view.EdgeView;

import java.util.List;

import io.reactivex.functions.Function;

public final class ty0 implements Function {
    private final EdgeView a;

    public ty0(EdgeView edgeView) {
        this.a = edgeView;
    }

    @Override
    public final Object apply(Object obj) {
        return this.a.buildEdgeSource((List<dy0>) obj);
    }
}
