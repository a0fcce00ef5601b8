package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.ResizeWidgetFragment;

import java.util.List;

public final class k91 implements mb1 {
    private final ResizeWidgetFragment a;

    public k91(ResizeWidgetFragment target) {
        this.a = target;
    }

    @Override
    public final void a(Object value) {
        a.showWidgets((List<f91>) value);
    }
}
