/*
 * View click listener bound to a fixed position. Each click calls ItemClickHandler.onPositionClick
 * with that position and the clicked view.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class PositionClickDelegate implements View.OnClickListener {
    private final ItemClickHandler owner;
    private final int position;

    public PositionClickDelegate(ItemClickHandler delegate, int position) {
        this.owner = delegate;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.owner.onPositionClick(this.position, v);
    }
}
