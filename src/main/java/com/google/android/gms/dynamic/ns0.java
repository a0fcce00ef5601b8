package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsEdgeView;
import java.util.List;

public final class ns0 implements mb1 {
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
    public final void a(Object obj) {
        a.showContacts(b, (List) obj);
    }
}
