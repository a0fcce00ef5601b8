package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Colour swatch 5 of an edge-lighting row. Position and item are captured when the listener is made.
 */
public final class Color5ClickListener implements View.OnClickListener {
    private final zz0 adapter;
    private final int position;
    private final a01 item;

    public Color5ClickListener(zz0 adapter, int position, a01 item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onFifthActionClick(this.position, this.item, view);
    }
}
