/*
 * Defers ContactsEdgeView.convertContacts on the list captured at construction until call() runs,
 * and returns whatever that method yields.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsEdgeView;
import java.util.List;
import java.util.concurrent.Callable;

public final class ks0 implements Callable {
    private final ContactsEdgeView a;
    private final List b;

    public ks0(ContactsEdgeView host, List b) {
        this.a = host;
        // The list is held by reference, so changes made to it before call() runs are seen by the
        // conversion.
        this.b = b;
    }

    /**
     * Builds the letter avatars of the contacts.
     */
    @Override
    public final Object call() throws Exception {
        return a.convertContacts(b);
    }
}
