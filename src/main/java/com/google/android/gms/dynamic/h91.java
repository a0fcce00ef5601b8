package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.ListWidgetFragment;

public final class h91 implements lb1 {
    private final ListWidgetFragment a;

    public h91(ListWidgetFragment target) {
        this.a = target;
    }

    @Override
    public final void run() {
        a.updateWidgetPositions();
    }
}
