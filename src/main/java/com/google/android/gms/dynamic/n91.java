/*
 * Scroll listener that calls WidgetSettingsFragment.refreshSeekBars on every scroll change of the
 * observed view tree; lz0 does the same for FileExploreSettingsActivity.
 */
package com.google.android.gms.dynamic;

import android.view.ViewTreeObserver;

import com.selsalor.edgescreenreborn.widgetedge.view.WidgetSettingsFragment;

public final class n91 implements ViewTreeObserver.OnScrollChangedListener {
    private final WidgetSettingsFragment a;

    public n91(WidgetSettingsFragment fragment) {
        this.a = fragment;
    }

    @Override
    public final void onScrollChanged() {
        a.refreshSeekBars();
    }
}
