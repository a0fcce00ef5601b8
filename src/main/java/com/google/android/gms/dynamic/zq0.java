/*
 * Wraps a CalculatorEdgeView as a Callable, so that calling it runs the view's loadHistory and
 * returns that result unchanged.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorEdgeView;

import java.util.concurrent.Callable;

public final class zq0 implements Callable {
    private final CalculatorEdgeView b;

    public zq0(CalculatorEdgeView view) {
        this.b = view;
    }

    @Override
    public final Object call() {
        return b.loadHistory();
    }
}
