package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorSettingsActivity;

import io.reactivex.functions.Consumer;

/**
 * Takes the loaded style of the calculator (or quick tool) edge and shows it in the controls.
 */
public final class CalculatorSettingsCallback implements Consumer {
    private final CalculatorSettingsActivity b;

    public CalculatorSettingsCallback(CalculatorSettingsActivity activity) {
        this.b = activity;
    }

    @Override
    public final void accept(Object obj) {
        ey0 settings = (ey0) obj;
        b.edgeSettings = settings;
        b.seekTextSize.setProgress(settings.d);
        b.seekEdgeRadius.setProgress(settings.g);
        b.tvLabelColor.setTextColor(settings.e);
        b.tvEdgeColor.setTextColor(settings.h);
        b.tvColorBg.setTextColor(settings.l);
    }
}
