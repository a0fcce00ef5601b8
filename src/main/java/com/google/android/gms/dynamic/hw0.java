/*
 * Holds the MainFragment given at construction and passes each checked-state change of the switch
 * it is attached to, together with the switch itself, to onServiceToggled.
 */
package com.google.android.gms.dynamic;

import android.widget.CompoundButton;

import com.selsalor.edgescreenreborn.edgemain.view.MainFragment;

/**
 * Routes the service switch of the preview page to MainFragment.onServiceToggled.
 */
public final class hw0 implements CompoundButton.OnCheckedChangeListener {
    private final MainFragment a;

    public hw0(MainFragment fragment) {
        this.a = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        a.onServiceToggled(compoundButton, isChecked);
    }
}
