package com.google.android.gms.dynamic;

import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

/**
 * advrecyclerview RecyclerViewDragDropManager under its shrunk names. The option fields callers
 * set (n initiateOnLongPress, o initiateOnMove, p initiateOnTouch, q longPressTimeout,
 * r checkCanDrop, y itemMoveMode) are handed on to the real setters when the manager is used.
 */
public class qm0 extends RecyclerViewDragDropManager {
    public boolean n;
    public boolean o = true;
    public boolean p;
    public int q = ViewConfiguration.getLongPressTimeout();
    public boolean r;
    public int y = ITEM_MOVE_MODE_DEFAULT;

    private void applyOptions() {
        setInitiateOnLongPress(n);
        setInitiateOnMove(o);
        setInitiateOnTouch(p);
        setLongPressTimeout(q);
        setCheckCanDropEnabled(r);
        setItemMoveMode(y);
    }

    /** createWrappedAdapter. */
    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter a(RecyclerView.Adapter adapter) {
        applyOptions();
        return createWrappedAdapter(adapter);
    }

    /** attachRecyclerView. */
    public void a(RecyclerView recyclerView) {
        applyOptions();
        attachRecyclerView(recyclerView);
    }

    /** release(). */
    public void e() {
        release();
    }
}
