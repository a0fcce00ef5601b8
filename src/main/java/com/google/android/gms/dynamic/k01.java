/*
 * Forwards each checked-change of a RadioGroup, with the group and its newly checked id unchanged,
 * to the held EdgeLightingActivity's onRadioTypeChanged.
 */
package com.google.android.gms.dynamic;

import android.widget.RadioGroup;

import com.selsalor.edgescreenreborn.lightingedge.view.EdgeLightingActivity;

public final class k01 implements RadioGroup.OnCheckedChangeListener {
    private final EdgeLightingActivity activity;

    public k01(EdgeLightingActivity edgeLightingActivity) {
        this.activity = edgeLightingActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        this.activity.onRadioTypeChanged(radioGroup, i);
    }
}
