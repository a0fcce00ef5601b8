/*
 * Action that calls saveSettings on the LinkSettingsFragment given at construction each time it
 * runs, keeping a strong reference to that fragment.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkSettingsFragment;

import io.reactivex.functions.Action;

/**
 * Saves the link edge style.
 */
public final class y11 implements Action {
    private final LinkSettingsFragment b;

    public y11(LinkSettingsFragment host) {
        this.b = host;
    }

    @Override
    public final void run() {
        b.saveSettings();
    }
}
