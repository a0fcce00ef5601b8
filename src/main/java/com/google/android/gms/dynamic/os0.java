/*
 * Wraps ContactsFragment.contactFromIntent for the stored Intent in a Callable so the caller
 * decides when and where it runs; exceptions pass out of call().
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import com.selsalor.edgescreenreborn.contactsedge.view.ContactsFragment;
import java.util.concurrent.Callable;

public final class os0 implements Callable {
    private final ContactsFragment a;
    private final Intent b;

    public os0(ContactsFragment host, Intent b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Reads the picked contact.
     */
    @Override
    public final Object call() throws Exception {
        return a.contactFromIntent(b);
    }
}
