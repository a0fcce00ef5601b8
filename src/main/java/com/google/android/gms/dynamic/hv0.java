package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;

public final class hv0 implements mb1 {
    private final EdgeScreenService a;

    public hv0(EdgeScreenService service) {
        this.a = service;
    }

    @Override
    public final void a(Object obj) {
        this.a.setBackgroundImageAlt((Bitmap) obj);
    }
}
