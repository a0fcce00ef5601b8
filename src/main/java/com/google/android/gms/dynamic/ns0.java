/*
 * Passes each emitted list, with the ey0 fixed at construction, to ContactsEdgeView.showContacts.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsEdgeView;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class ns0 implements Consumer {
    private final ContactsEdgeView a;
    private final ey0 b;

    public ns0(ContactsEdgeView host, ey0 b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Shows the contacts with the style given at construction.
     */
    @Override
    public final void accept(Object obj) {
        // The emitted value is cast to List unchecked, so a value of any other type throws
        // ClassCastException here.
        a.showContacts(b, (List) obj);
    }
}
