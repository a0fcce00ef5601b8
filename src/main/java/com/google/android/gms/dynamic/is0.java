/*
 * RxJava consumer that casts each emitted value to il0 and forwards it to
 * ContactSettingsActivity.onPermissionResult; a value of any other type throws ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactSettingsActivity;

import io.reactivex.functions.Consumer;

public final class is0 implements Consumer {
    private final ContactSettingsActivity a;

    public is0(ContactSettingsActivity host) {
        this.a = host;
    }

    /**
     * Passes the contacts permission result to the activity.
     */
    @Override
    public final void accept(Object obj) {
        a.onPermissionResult((il0) obj);
    }
}
