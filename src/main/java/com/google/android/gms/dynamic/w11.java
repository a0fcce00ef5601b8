/*
 * Bridges an RxJava Consumer to the link settings activity, forwarding each emitted value to its
 * onPermissionResult.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkSettingsActivity;

import io.reactivex.functions.Consumer;

/**
 * Handles the storage permission result.
 */
public final class w11 implements Consumer {
    private final LinkSettingsActivity b;

    public w11(LinkSettingsActivity host) {
        this.b = host;
    }

    @Override
    public final void accept(Object obj) {
        // Emissions must be il0; any other type throws ClassCastException here.
        b.onPermissionResult((il0) obj);
    }
}
