package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactSettingsActivity;

public final class js0 implements mb1 {
    private final ContactSettingsActivity a;

    public js0(ContactSettingsActivity host) {
        this.a = host;
    }

    /**
     * Reports a failed permission request.
     */
    @Override
    public final void a(Object obj) {
        a.onSaveError((Throwable) obj);
    }
}
