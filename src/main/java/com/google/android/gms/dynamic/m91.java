package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.WidgetEdgeView;

import java.util.List;

public final class m91 implements mb1 {
    private final WidgetEdgeView a;

    public m91(WidgetEdgeView target) {
        this.a = target;
    }

    @Override
    public final void a(Object value) {
        a.setWidgetList((List) value);
    }
}
