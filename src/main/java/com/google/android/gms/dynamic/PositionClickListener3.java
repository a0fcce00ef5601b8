/*
 * A click listener that stores an int position at construction and, on each click, passes it with
 * the clicked view to the ClickOwner's onItemClick.
 */
package com.google.android.gms.dynamic;

import android.view.View;

public final class PositionClickListener3 implements View.OnClickListener {
    private final ClickOwner owner;
    private final int position;

    public PositionClickListener3(ClickOwner clickOwner, int i) {
        this.owner = clickOwner;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {

        this.owner.onItemClick(this.position, view);
    }
}
