package com.google.android.gms.dynamic;

import android.view.View;

public final class ThirdActionClickListener implements View.OnClickListener {

    private final EdgeLightingAdapter adapter;

    /**
     * Captured when the listener is created, so if items move later, a click still reports this
     * old position.
     */
    private final int adapterPosition;
    private final EdgeLightingItem edgeLightingAddOnItem;

    public ThirdActionClickListener(EdgeLightingAdapter adapter, int i, EdgeLightingItem edgeLightingAddOnItem) {
        this.adapter = adapter;
        this.adapterPosition = i;
        this.edgeLightingAddOnItem = edgeLightingAddOnItem;
    }

    @Override
    public final void onClick(View view) {
        adapter.onThirdActionClick(adapterPosition, edgeLightingAddOnItem, view);
    }
}
