/*
 * Scroll listener that calls resetSeekBars on the calculator settings activity at every scroll
 * change, holding the activity for as long as it stays registered.
 */
package com.google.android.gms.dynamic;

import android.view.ViewTreeObserver;
import com.selsalor.edgescreenreborn.calculatoredgeview.view.CalculatorSettingsActivity;

/**
 * Keeps the seek bars' bubbles aligned while the settings scroll.
 */
public final class SeekBarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    private final CalculatorSettingsActivity b;

    public SeekBarScrollListener(CalculatorSettingsActivity host) {
        this.b = host;
    }

    @Override
    public final void onScrollChanged() {
        b.resetSeekBars();
    }
}
