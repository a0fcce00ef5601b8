/*
 * RxJava Action that calls saveEdgeSettings on the held calculator settings activity when run,
 * usable as a completion or subscribe callback.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorSettingsActivity;

import io.reactivex.functions.Action;

/**
 * Saves the calculator (or quick tool) edge style.
 */
public final class SaveSettingsAction implements Action {
    private final CalculatorSettingsActivity b;

    public SaveSettingsAction(CalculatorSettingsActivity host) {
        this.b = host;
    }

    @Override
    public final void run() {
        b.saveEdgeSettings();
    }
}
