/*
 * An RxJava Action that, when run, passes the edge size captured at construction to
 * EdgeSettingsActivity.saveEdgeSize.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.EdgeSettingsActivity;

import io.reactivex.functions.Action;

public final class wv0 implements Action {
    private final EdgeSettingsActivity a;
    /**
     * Fixed at construction, so every run saves this same value.
     */
    private final int b;

    public wv0(EdgeSettingsActivity activity, int edgeSize) {
        this.a = activity;
        this.b = edgeSize;
    }

    @Override
    public final void run() {
        this.a.saveEdgeSize(this.b);
    }
}
