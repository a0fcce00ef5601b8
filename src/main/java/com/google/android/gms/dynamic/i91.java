package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.ResizeWidgetFragment;

public final class i91 implements lb1 {
    private final ResizeWidgetFragment a;
    private final f91 b;

    public i91(ResizeWidgetFragment fragment, f91 model) {
        this.a = fragment;
        this.b = model;
    }

    @Override
    public final void run() {
        a.a(b);
    }
}
