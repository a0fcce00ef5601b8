/*
 * Checked-change listener bound to one EdgeLightingActivity; every toggle passes the button and
 * its new checked state straight to onEnableServiceChanged.
 */
package com.google.android.gms.dynamic;
import android.widget.CompoundButton;

import com.selsalor.edgescreenreborn.lightingedge.view.EdgeLightingActivity;

public final class n01 implements CompoundButton.OnCheckedChangeListener {
    private final EdgeLightingActivity a;

    public n01(EdgeLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.a.onEnableServiceChanged(buttonView, isChecked);
    }
}
