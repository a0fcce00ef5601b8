/*
 * Checked-change listener that forwards every toggle of the switch it is attached to, with the
 * button and its new state, to RoundedCornerSettingsActivity.onEnableSwitchChanged.
 */
package com.google.android.gms.dynamic;
import android.widget.CompoundButton;

import com.selsalor.edgescreenreborn.roundcorner.view.RoundedCornerSettingsActivity;

public final class c31 implements CompoundButton.OnCheckedChangeListener {
    private final RoundedCornerSettingsActivity a;

    public c31(RoundedCornerSettingsActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.a.onEnableSwitchChanged(buttonView, isChecked);
    }
}
