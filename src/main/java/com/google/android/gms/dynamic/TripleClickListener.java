/*
 * Captures a position and an item at creation, so a later click calls the adapter's third-action
 * handler with them and the clicked view.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class TripleClickListener implements View.OnClickListener {

    private final zz0 adapter;

    private final int adapterPosition;
    private final a01 edgeLightingAddOnItem;

    public TripleClickListener(zz0 adapter, int i, a01 edgeLightingAddOnItem) {
        this.adapter = adapter;
        this.adapterPosition = i;
        this.edgeLightingAddOnItem = edgeLightingAddOnItem;
    }

    @Override
    public final void onClick(View view) {
        adapter.onThirdActionClick(adapterPosition, edgeLightingAddOnItem, view);
    }
}
