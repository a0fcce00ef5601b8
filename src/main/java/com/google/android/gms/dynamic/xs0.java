/*
 * A CompoundButton listener that forwards every checked change, with the button and its new state,
 * to ContactsSettingsFragment.onDirectCallChanged.
 */
package com.google.android.gms.dynamic;

import android.widget.CompoundButton;
import com.selsalor.edgescreenreborn.contactsedge.view.ContactsSettingsFragment;

public final class xs0 implements CompoundButton.OnCheckedChangeListener {
    private final ContactsSettingsFragment a;

    public xs0(ContactsSettingsFragment host) {
        // Only the fragment is held; the listener keeps no switch state itself.
        this.a = host;
    }

    /**
     * Direct-call switch.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        a.onDirectCallChanged(buttonView, isChecked);
    }
}
