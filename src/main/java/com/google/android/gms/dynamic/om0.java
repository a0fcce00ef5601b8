package com.google.android.gms.dynamic;

import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;

/**
 * advrecyclerview ItemDraggableRange under its shrunk name.
 */
public class om0 extends ItemDraggableRange {

    public om0(int start, int end) {
        super(start, end);
    }
}
