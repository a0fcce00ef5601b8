/*
 * Casts each value this RxJava consumer receives to il0 and passes it to onPermissionResult on the
 * WhatsAppSettingsActivity captured at construction; a value of another type throws
 * ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppSettingsActivity;

import io.reactivex.functions.Consumer;

public final class h81 implements Consumer {
    private final WhatsAppSettingsActivity a;

    public h81(WhatsAppSettingsActivity host) {
        this.a = host;
    }

    /**
     * Passes the permission result to the activity.
     */
    @Override
    public final void accept(Object obj) {
        a.onPermissionResult((il0) obj);
    }
}
