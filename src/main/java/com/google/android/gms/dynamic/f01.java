package com.google.android.gms.dynamic;
import java.util.List;

import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;

public final class f01 implements mb1 {
    private final ColorLightingActivity a;

    public f01(ColorLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final void a(Object obj) {
        this.a.showItems((List) obj);
    }
}
