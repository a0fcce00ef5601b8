/*
 * Relays a compound button's checked-state changes to the link settings fragment's show-label
 * handler. It passes the button and the new checked state unchanged.
 */
package com.google.android.gms.dynamic;

import android.widget.CompoundButton;

import com.selsalor.edgescreenreborn.linkedge.view.LinkSettingsFragment;

public final class LinkSettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final LinkSettingsFragment fragment;

    public LinkSettingsCheckedListener(LinkSettingsFragment linkSettingsFragment) {
        this.fragment = linkSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.fragment.onShowLabelChanged(compoundButton,z);
    }
}
