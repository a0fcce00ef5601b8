/*
 * Binds a fixed list position to a click handler, so a click on the view passes that position and
 * the clicked view to onItemClick.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {
    private final ClickHandler handler;
    private final int position;

    public ClickListenerAdapter(ClickHandler handler,int i) {
        this.handler = handler;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.handler.onItemClick(this.position,view);
    }
}
