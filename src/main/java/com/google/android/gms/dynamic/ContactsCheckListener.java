/*
 * Relays check-state changes from a compound button to the contacts settings fragment, which
 * handles the direct-call setting; the button and its new state pass through unchanged.
 */
package com.google.android.gms.dynamic;

import android.widget.CompoundButton;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsSettingsFragment;

public final class ContactsCheckListener implements  CompoundButton.OnCheckedChangeListener{

    private final ContactsSettingsFragment fragment;

    public ContactsCheckListener(ContactsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        fragment.onDirectCallChanged(compoundButton, isChecked);
    }
}
