package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsEdgeView;
import java.util.List;

public final class ms0 implements nb1 {
    private final ContactsEdgeView a;

    public ms0(ContactsEdgeView host) {
        this.a = host;
    }

    /**
     * Builds the letter avatars off the main thread.
     */
    @Override
    public final Object a(Object obj) {
        return a.prepareContacts((List) obj);
    }
}
