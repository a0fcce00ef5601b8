/*
 * Adapts LinkSettingsActivity.onSaveError to RxJava's Consumer. Each value received is cast to
 * Throwable, so only errors may be passed in.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkSettingsActivity;

import io.reactivex.functions.Consumer;

/**
 * Reports a failed permission request.
 */
public final class v11 implements Consumer {
    private final LinkSettingsActivity b;

    public v11(LinkSettingsActivity host) {
        this.b = host;
    }

    @Override
    public final void accept(Object obj) {
        b.onSaveError((Throwable) obj);
    }
}
