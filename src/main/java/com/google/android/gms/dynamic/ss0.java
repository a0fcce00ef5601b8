/*
 * RxJava Consumer that passes a received list to ContactsFragment.replaceContacts. The raw List
 * cast does not check element types.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsFragment;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class ss0 implements Consumer {
    private final ContactsFragment a;

    public ss0(ContactsFragment host) {
        this.a = host;
    }

    /**
     * Shows the stored contacts of the edge.
     */
    @Override
    public final void accept(Object obj) {
        a.replaceContacts((List) obj);
    }
}
