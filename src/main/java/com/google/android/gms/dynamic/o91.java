package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.WidgetSettingsFragment;

public final class o91 implements lb1 {
    private final WidgetSettingsFragment a;

    public o91(WidgetSettingsFragment target) {
        this.a = target;
    }

    @Override
    public final void run() {
        a.saveStyle();
    }
}
