/*
 * Click listener that reports its stored position and the clicked view to zz0.onHideClick, letting
 * one handler serve many positions.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class PositionClickListener2 implements View.OnClickListener {
    private final zz0 owner;
    private final int position;

    public PositionClickListener2(zz0 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onHideClick(this.position, view);
    }
}
