/*
 * RxJava consumer that casts each emitted value to Throwable and forwards it to onSaveError on the
 * activity given at construction; any other type throws ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactSettingsActivity;

import io.reactivex.functions.Consumer;

public final class js0 implements Consumer {
    private final ContactSettingsActivity a;

    public js0(ContactSettingsActivity host) {
        this.a = host;
    }

    /**
     * Reports a failed permission request.
     */
    @Override
    public final void accept(Object obj) {
        a.onSaveError((Throwable) obj);
    }
}
