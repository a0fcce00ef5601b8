/*
 * Forwards check-state changes on a compound button to the contacts settings fragment's show-label
 * handler. It passes the button and its new checked state unchanged.
 */
package com.google.android.gms.dynamic;

import android.widget.CompoundButton;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsSettingsFragment;

public final class ContactsSettingsListener implements CompoundButton.OnCheckedChangeListener {
    private final ContactsSettingsFragment fragment;

    public ContactsSettingsListener(ContactsSettingsFragment contactsSettingsFragment) {
        this.fragment = contactsSettingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.fragment.onShowLabelChanged(compoundButton,z);
    }
}
