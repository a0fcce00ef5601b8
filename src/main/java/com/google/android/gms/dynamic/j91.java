package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.ResizeWidgetFragment;

public final class j91 implements lb1 {
    private final ResizeWidgetFragment a;

    public j91(ResizeWidgetFragment target) {
        this.a = target;
    }

    @Override
    public final void run() {
        a.updateWidgetPositions();
    }
}
