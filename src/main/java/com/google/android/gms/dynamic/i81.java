/*
 * RxJava consumer that casts each received value to Throwable and passes it to showSaveError on
 * the WhatsAppSettingsActivity captured at construction.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppSettingsActivity;

import io.reactivex.functions.Consumer;

public final class i81 implements Consumer {
    private final WhatsAppSettingsActivity a;

    public i81(WhatsAppSettingsActivity host) {
        this.a = host;
    }

    /**
     * Reports a failed permission request.
     */
    @Override
    public final void accept(Object obj) {
        a.showSaveError((Throwable) obj);
    }
}
