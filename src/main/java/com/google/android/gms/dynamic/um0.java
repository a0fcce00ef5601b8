/*
 * Abstract view holder with no members of its own; it only hands itemView to
 * AbstractDraggableItemViewHolder.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

/**
 * advrecyclerview AbstractDraggableItemViewHolder under its shrunk name.
 */
public abstract class um0 extends AbstractDraggableItemViewHolder {

    public um0(View itemView) {
        super(itemView);
    }
}
