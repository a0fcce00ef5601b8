package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.ListWidgetFragment;

import java.util.List;

public final class g91 implements mb1 {
    private final ListWidgetFragment a;

    public g91(ListWidgetFragment target) {
        this.a = target;
    }

    @Override
    public final void a(Object value) {
        a.showWidgets((List<f91>) value);
    }
}
