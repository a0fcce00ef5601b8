/*
 * Adapts AppEdgeView.loadAppsAsync to an RxJava Function, casting each input to List; an input
 * that is not a List throws ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppEdgeView;

import java.util.List;

import io.reactivex.functions.Function;

public final class cp0 implements Function {
    private final AppEdgeView a;

    public cp0(AppEdgeView view) {
        this.a = view;
    }

    @Override
    public final Object apply(Object obj) {
        return a.loadAppsAsync((List) obj);
    }
}
