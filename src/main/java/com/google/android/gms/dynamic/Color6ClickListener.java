/*
 * A click listener that fixes an int position and an a01 item at construction and, on each click,
 * passes both with the clicked view to the zz0 handler's onSixthActionClick.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class Color6ClickListener implements View.OnClickListener {
    private final zz0 handler;
    private final int position;
    private final a01 pack;

    public Color6ClickListener(zz0 packClickHandler, int i, a01 appEntity) {
        this.handler = packClickHandler;
        this.position = i;
        this.pack = appEntity;
    }

    @Override
    public final void onClick(View view) {
        this.handler.onSixthActionClick(this.position, this.pack, view);
    }
}
