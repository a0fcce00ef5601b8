/*
 * Action that calls pushEdgeSettings on the RecentSettingsActivity given at construction each time
 * it runs, keeping a strong reference to that activity.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.recentedge.view.RecentSettingsActivity;

import io.reactivex.functions.Action;

/**
 * Saves the recent edge style.
 */
public final class z21 implements Action {
    private final RecentSettingsActivity b;

    public z21(RecentSettingsActivity host) {
        this.b = host;
    }

    @Override
    public final void run() {
        b.pushEdgeSettings();
    }
}
