/*
 * An RxJava Consumer for the contacts fragment. It casts each emitted value to hs0 and hands it to
 * addContact, throwing ClassCastException for any other type.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsFragment;

import io.reactivex.functions.Consumer;

public final class qs0 implements Consumer {
    private final ContactsFragment a;

    public qs0(ContactsFragment host) {
        this.a = host;
    }

    /**
     * Adds the picked contact.
     */
    @Override
    public final void accept(Object obj) {
        a.addContact((hs0) obj);
    }
}
