/*
 * Scroll listener for a view tree: every scroll change of the observed tree calls
 * FileExploreSettingsActivity.refreshSeekBars, with no arguments and no filtering.
 */
package com.google.android.gms.dynamic;

import android.view.ViewTreeObserver;

import com.selsalor.edgescreenreborn.filebrowseredge.view.FileExploreSettingsActivity;

public final class lz0 implements ViewTreeObserver.OnScrollChangedListener {
    private final FileExploreSettingsActivity a;

    public lz0(FileExploreSettingsActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onScrollChanged() {
        a.refreshSeekBars();
    }
}
