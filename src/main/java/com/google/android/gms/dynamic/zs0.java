/*
 * Adapts a ContactsFragment to an RxJava Consumer by casting each received value to ey0 and
 * passing it to applySettings.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsFragment;

import io.reactivex.functions.Consumer;

public final class zs0 implements Consumer {
    private final ContactsFragment b;

    public zs0(ContactsFragment fragment) {
        this.b = fragment;
    }

    @Override
    public final void accept(Object obj) {
        b.applySettings((ey0) obj);
    }
}
