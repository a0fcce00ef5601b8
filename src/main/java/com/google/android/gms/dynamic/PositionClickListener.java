/*
 * Binds a fixed list position to a view click and forwards that position and the clicked view to
 * ClickDispatcher.onItemClick.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    private final ClickDispatcher owner;
    private final int position;

    public PositionClickListener(ClickDispatcher clickDispatcher, int position) {
        this.owner = clickDispatcher;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onItemClick(this.position, view);
    }
}
