package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;

public final class gv0 implements mb1 {
    private final EdgeScreenService a;

    public gv0(EdgeScreenService service) {
        this.a = service;
    }

    @Override
    public final void a(Object obj) {
        this.a.setBackgroundImage((Bitmap) obj);
    }
}
