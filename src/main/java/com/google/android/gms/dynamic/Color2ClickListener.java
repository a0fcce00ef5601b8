/*
 * Binds a handler, position and a01 item when constructed, so that each click on a view calls
 * handler.onSecondActionClick with that position, item and the clicked view.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class Color2ClickListener implements View.OnClickListener {

    private final zz0 handler;
    private final int position;
    private final a01 item;

    public Color2ClickListener(zz0 packClickHandler, int i, a01 edgeLightingItem) {
        handler = packClickHandler;
        position = i;
        item = edgeLightingItem;
    }

    @Override
    public final void onClick(View view) {
        handler.onSecondActionClick(this.position, item, view);
    }
}
