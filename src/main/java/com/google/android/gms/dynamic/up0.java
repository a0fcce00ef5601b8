/*
 * Adapts AppSettingsActivity.onSaveError to RxJava's Consumer. Each value received is cast to
 * Throwable and passed on, so this only fits an error callback.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppSettingsActivity;

import io.reactivex.functions.Consumer;

public final class up0 implements Consumer {
    private final AppSettingsActivity a;

    public up0(AppSettingsActivity host) {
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
