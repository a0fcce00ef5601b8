package com.google.android.gms.dynamic;

import android.view.View;

/**
 * Colour swatch 1 of an edge-lighting row. Position and item are captured when the listener is made.
 */
public final class Color1ClickListener implements View.OnClickListener {
    private final zz0 adapter;
    private final int position;
    private final a01 item;

    public Color1ClickListener(zz0 adapter, int position, a01 item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onFirstActionClick(this.position, this.item, view);
    }
}
