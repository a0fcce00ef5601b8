package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorEdgeView;

/**
 * Applies the loaded style of the calculator edge.
 */
public final class xq0 implements mb1 {
    private final CalculatorEdgeView b;

    public xq0(CalculatorEdgeView view) {
        this.b = view;
    }

    @Override
    public final void a(Object obj) {
        b.applyModel((ey0) obj);
    }
}
