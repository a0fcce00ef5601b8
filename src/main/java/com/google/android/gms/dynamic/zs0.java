package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsFragment;

public final class zs0 implements mb1 {
    private final ContactsFragment b;

    public zs0(ContactsFragment fragment) {
        this.b = fragment;
    }

    /**
     * The argument must be an ey0, or the cast throws before applySettings runs.
     */
    @Override
    public final void a(Object obj) {
        b.applySettings((ey0) obj);
    }
}
