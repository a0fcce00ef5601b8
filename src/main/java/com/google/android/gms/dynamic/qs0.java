package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsFragment;

public final class qs0 implements mb1 {
    private final ContactsFragment a;

    public qs0(ContactsFragment host) {
        this.a = host;
    }

    /**
     * Adds the picked contact.
     */
    @Override
    public final void a(Object obj) {
        a.addContact((hs0) obj);
    }
}
