package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.WidgetEdgeView;

public final class l91 implements mb1 {
    private final WidgetEdgeView a;
    private final dy0 b;

    public l91(WidgetEdgeView view, dy0 model) {
        this.a = view;
        this.b = model;
    }

    @Override
    public final void a(Object value) {
        a.bindEdgeModel(b, (ey0) value);
    }
}
