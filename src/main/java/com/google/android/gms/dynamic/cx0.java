/*
 * Routes checked-state changes of a CompoundButton to a WaitingSettingsActivity, passing the
 * button along with its new state.
 */
package com.google.android.gms.dynamic;

import android.widget.CompoundButton;

import com.selsalor.edgescreenreborn.edgemain.view.WaitingSettingsActivity;

public final class cx0 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Strong reference: while the button holds this listener, the activity stays reachable.
     */
    private final  WaitingSettingsActivity b;

    public cx0(WaitingSettingsActivity activity) {
        this.b = activity;
    }

    /**
     * Passes every checked-state change straight to the activity's onInvisibleToggled.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        b.onInvisibleToggled(buttonView, isChecked);
    }
}
