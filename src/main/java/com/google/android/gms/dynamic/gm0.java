package com.google.android.gms.dynamic;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;

/**
 * advrecyclerview DraggableItemAdapter under its shrunk names; the real callbacks hand on to them.
 */
public interface gm0 extends DraggableItemAdapter<RecyclerView.ViewHolder> {

    /** onGetItemDraggableRange. */
    om0 b(RecyclerView.ViewHolder holder, int position);

    /** onCheckCanStartDrag. */
    boolean a(RecyclerView.ViewHolder holder, int position, int x, int y);

    /** onMoveItem. */
    void a(int fromPosition, int toPosition);

    /** onCheckCanDrop. */
    boolean b(int draggingPosition, int dropPosition);

    /** onItemDragStarted. */
    void a(int position);

    /** onItemDragFinished. */
    void a(int fromPosition, int toPosition, boolean result);

    @Override
    default ItemDraggableRange onGetItemDraggableRange(RecyclerView.ViewHolder holder, int position) {
        return b(holder, position);
    }

    @Override
    default boolean onCheckCanStartDrag(RecyclerView.ViewHolder holder, int position, int x, int y) {
        return a(holder, position, x, y);
    }

    @Override
    default void onMoveItem(int fromPosition, int toPosition) {
        a(fromPosition, toPosition);
    }

    @Override
    default boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return b(draggingPosition, dropPosition);
    }

    @Override
    default void onItemDragStarted(int position) {
        a(position);
    }

    @Override
    default void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        a(fromPosition, toPosition, result);
    }
}
