/*
 * Adapts ContactsEdgeView.prepareContacts to the Transformer interface; transform casts its
 * argument to List, so a non-List object fails with ClassCastException before the view is reached.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsEdgeView;

import java.util.List;

public final class ContactsListFunction implements Transformer {
    private final ContactsEdgeView contactsView;

    public ContactsListFunction(ContactsEdgeView contactsEdgeView) {
        this.contactsView = contactsEdgeView;
    }

    @Override
    public final Object transform(Object obj) {
        return this.contactsView.prepareContacts((List) obj);
    }
}
