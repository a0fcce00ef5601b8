/*
 * Binds each dy0 to an item_edge_manager card that shows its name c and is keyed by its id b. It
 * lets the advrecyclerview drag manager reorder the list by swapping entries in place. Click
 * handlers look up the holder's adapter position at tap time, so each tap reaches the edge now in
 * that slot.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.tools.reborn.edgescreen.R;

import java.util.List;
import java.util.Collections;

/**
 * The edges of EdgeManagerActivity as cards that can be dragged into a new order (long press).
 * The list is the activity's own, so a move changes the order the activity saves. Taps go to the
 * listener: the card opens the edge's settings, the two buttons rename and remove it.
 */
public class ux0 extends RecyclerView.Adapter<ux0.a> implements DraggableItemAdapter<ux0.a> {
    public List<dy0> d;
    public Context e;
    public zx0 f;

    public ux0(List<dy0> items, Context context, zx0 listener) {
        this.d = items;
        this.e = context;
        this.f = listener;
        // The drag manager needs stable ids to follow an item while it moves.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return this.d.size();
    }

    @Override
    public long getItemId(int position) {
        // The edge's b field is the stable id. Values of b must be unique within the list, or the
        // drag manager can mix up two cards.
        return this.d.get(position).b;
    }

    @NonNull
    @Override
    public a onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(this.e).inflate(R.layout.item_edge_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final a holder, int position) {
        dy0 edge = this.d.get(position);
        holder.t.setText(edge.c);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time instead of being captured from the bind-time
                // position, because the card may have moved since it was bound. NO_POSITION,
                // meaning the holder is no longer tied to an item, is ignored, as is a missing
                // listener.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && f != null) {
                    f.d(pos);
                }
            }
        });
        holder.u.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && f != null) {
                    f.h(pos);
                }
            }
        });
        holder.v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && f != null) {
                    f.b(pos);
                }
            }
        });
    }

    @Override
    public boolean onCheckCanStartDrag(@NonNull a holder, int position, int x, int y) {
        // Any card can start a drag, from any touch point.
        return true;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(@NonNull a holder, int position) {
        // Null sets no limit, so a card can be dropped anywhere in the list.
        return null;
    }

    /**
     * The manager runs in swap mode, so the two edges trade places.
     */
    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        // Equal positions need no swap. Dragging from 0 to 2 exchanges only those two: [A,B,C]
        // becomes [C,B,A].
        if (fromPosition == toPosition) {
            return;
        }
        Collections.swap(this.d, fromPosition, toPosition);
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        // Every position accepts a drop.
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
        // Rebinds every card when a drag starts.
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        // Rebinds every card after the drop, so each card shows the edge now at its position.
        notifyDataSetChanged();
    }

    /**
     * Holds one card's views: t is the name, u the rename button and v the remove button, as the
     * click handlers use them.
     */
    public static class a extends AbstractDraggableItemViewHolder {
        public TextView t;
        public AppCompatImageView u;
        public AppCompatImageView v;

        public a(View itemView) {
            super(itemView);
            this.t = itemView.findViewById(R.id.tv_edge_name);
            this.u = itemView.findViewById(R.id.btn_rename_edge);
            this.v = itemView.findViewById(R.id.btn_remove_edge);
        }
    }
}
