package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.lightingedge.view.EdgeLightingActivity;

public final class l01 implements mb1 {
    private final EdgeLightingActivity a;

    public l01(EdgeLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final void a(Object obj) {
        this.a.onSaveError((Throwable) obj);
    }
}
