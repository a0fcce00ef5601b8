/*
 * Calls WidgetSettingsFragment.saveStyle each time run() is invoked and carries no data of its
 * own.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.WidgetSettingsFragment;

import io.reactivex.functions.Action;

public final class o91 implements Action {
    private final WidgetSettingsFragment a;

    public o91(WidgetSettingsFragment target) {
        this.a = target;
    }

    @Override
    public final void run() {
        a.saveStyle();
    }
}
