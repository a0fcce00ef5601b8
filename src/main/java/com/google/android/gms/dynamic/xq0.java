package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorEdgeView;

import io.reactivex.functions.Consumer;

/**
 * A value that is not an ey0 fails the cast with a ClassCastException.
 */
public final class xq0 implements Consumer {

    private final CalculatorEdgeView view;

    public xq0(CalculatorEdgeView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        view.applyModel((ey0) value);
    }
}
