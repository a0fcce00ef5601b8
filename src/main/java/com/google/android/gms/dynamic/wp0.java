/*
 * An RxJava Action that, when run, has the app settings fragment persist its edge model; it holds
 * no state beyond the fragment.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppSettingsFragment;

import io.reactivex.functions.Action;

public final class wp0 implements Action {
    private final AppSettingsFragment a;

    public wp0(AppSettingsFragment host) {
        this.a = host;
    }

    /**
     * Saves the edited style.
     */
    @Override
    public final void run() {
        a.persistEdgeModel();
    }
}
