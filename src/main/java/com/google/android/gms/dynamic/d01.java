package com.google.android.gms.dynamic;
import java.util.List;

import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;

public final class d01 implements nb1 {
    private final ColorLightingActivity a;

    public d01(ColorLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final Object a(Object obj) {
        return this.a.toMapByPackage((List) obj);
    }
}
