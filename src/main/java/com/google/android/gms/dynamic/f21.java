package com.google.android.gms.dynamic;

import android.util.SparseArray;

import com.selsalor.edgescreenreborn.musicedgeview.service.RemoteControllerService;

public final class f21 implements mb1 {
    private final RemoteControllerService a;

    public f21(RemoteControllerService service) {
        this.a = service;
    }

    @Override
    public final void a(Object obj) {
        this.a.setPackageNames((SparseArray<String>) obj);
    }
}
