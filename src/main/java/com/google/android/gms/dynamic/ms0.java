/*
 * Rx mapping function that casts each input to a raw List and returns
 * ContactsEdgeView.prepareContacts of it, so the output is whatever that method builds.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsEdgeView;
import java.util.List;

import io.reactivex.functions.Function;

public final class ms0 implements Function {
    private final ContactsEdgeView a;

    public ms0(ContactsEdgeView host) {
        this.a = host;
    }

    /**
     * Builds the letter avatars off the main thread.
     */
    @Override
    public final Object apply(Object obj) {
        return a.prepareContacts((List) obj);
    }
}
