package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsFragment;
import java.util.List;

public final class ss0 implements mb1 {
    private final ContactsFragment a;

    public ss0(ContactsFragment host) {
        this.a = host;
    }

    /**
     * Shows the stored contacts of the edge.
     */
    @Override
    public final void a(Object obj) {
        a.replaceContacts((List) obj);
    }
}
