/*
 * Forwards each check change of a compound button to EdgeSettingsActivity.onSupportViewToggled,
 * passing the button and its new state unchanged.
 */
package com.google.android.gms.dynamic;

import android.widget.CompoundButton;

import com.selsalor.edgescreenreborn.edgemain.view.EdgeSettingsActivity;

public final class xv0 implements CompoundButton.OnCheckedChangeListener {
    private final EdgeSettingsActivity activity;

    public xv0(EdgeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        this.activity.onSupportViewToggled(view, isChecked);
    }
}
