package com.google.android.gms.dynamic;
import java.util.HashMap;

import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;

public final class h01 implements mb1 {
    private final ColorLightingActivity a;

    public h01(ColorLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final void a(Object obj) {
        this.a.refreshItems((HashMap) obj);
    }
}
