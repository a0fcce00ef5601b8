/*
 * Adapts an RxJava Consumer to the calculator edge view. Each emitted value is passed to the
 * view's history update together with the edge model captured at construction.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorEdgeView;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class CalculatorEdgeListener implements Consumer {
    private final CalculatorEdgeView view;
    private final ey0 edgeModel;

    public CalculatorEdgeListener(CalculatorEdgeView calculatorEdgeView,ey0 edgeModel2) {
        this.view = calculatorEdgeView;
        this.edgeModel = edgeModel2;
    }

    @Override
    public final void accept(Object obj) {
        // An emission that is not an ArrayList fails here with a ClassCastException.
        this.view.updateHistory(this.edgeModel, (ArrayList) obj);
    }
}
