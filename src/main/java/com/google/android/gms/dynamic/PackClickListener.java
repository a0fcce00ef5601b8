package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Position and item are captured at construction; a click reports those values, not the item's
 * current position.
 */
public final class PackClickListener implements View.OnClickListener {

    private final PackClickHandler handler;
    private final int position;
    private final EdgeLightingItem item;

    public PackClickListener(PackClickHandler packClickHandler, int i, EdgeLightingItem edgeLightingItem) {
        handler = packClickHandler;
        position = i;
        item = edgeLightingItem;
    }

    @Override
    public final void onClick(View view) {
        handler.onSecondActionClick(this.position, item, view);
    }
}
