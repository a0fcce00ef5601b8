/*
 * RxJava Action that, when run, asks the ContactsFragment captured at construction to save its
 * contacts.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsFragment;

import io.reactivex.functions.Action;

public final class rs0 implements Action {
    private final ContactsFragment a;

    public rs0(ContactsFragment host) {
        this.a = host;
    }

    /**
     * Saves the contacts in the on-screen order.
     */
    @Override
    public final void run() {
        a.saveOrder();
    }
}
