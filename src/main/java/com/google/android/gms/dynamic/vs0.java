/*
 * Adapts ContactsSettingsFragment.persistSettings to RxJava's Action, a callback with no
 * arguments, so a reactive chain can run the fragment's save.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsSettingsFragment;

import io.reactivex.functions.Action;

public final class vs0 implements Action {
    private final ContactsSettingsFragment a;

    public vs0(ContactsSettingsFragment host) {
        this.a = host;
    }

    /**
     * Saves the edited style.
     */
    @Override
    public final void run() {
        a.persistSettings();
    }
}
