/*
 * RxJava Consumer that casts each emitted value to SparseArray<String> and passes it to
 * setPackageNames of the RemoteControllerService it was built with.
 */
package com.google.android.gms.dynamic;

import android.util.SparseArray;

import com.selsalor.edgescreenreborn.musicedgeview.service.RemoteControllerService;

import io.reactivex.functions.Consumer;

public final class f21 implements Consumer {
    private final RemoteControllerService a;

    public f21(RemoteControllerService service) {
        this.a = service;
    }

    @Override
    public final void accept(Object obj) {
        this.a.setPackageNames((SparseArray<String>) obj);
    }
}
