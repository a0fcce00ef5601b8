/*
 * Binds each e11 into a row sized and labelled from g and hooks up its three buttons. The
 * draggable-adapter callbacks let the drag manager move entries inside d directly. Drag start and
 * drag end both redraw the whole list. Row ids come from each link's a field, so rows keep their
 * identity while they move.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The links chosen for a link edge, in the editor. Rows can be dragged to reorder them (through
 * the RecyclerViewDragDropManager) and carry remove, edit and icon buttons reported to the wo0
 * listener as e, a and f. d is the caller's own list, so moves reorder the caller's data. h caches
 * the icon size in pixels; set it to null after changing g.
 */
public class d11 extends RecyclerView.Adapter<d11.a> implements DraggableItemAdapter<RecyclerView.ViewHolder> {
    public final Context c;
    public final ArrayList<e11> d;
    public final wo0 e;
    public ey0 g;
    /**
     * Null until the first bind: the pixel size is g.f times the display density, e.g. 48 at
     * density 2.0 gives 96, and every row gets that same width and height.
     */
    public Integer h;

    public d11(Context context, ArrayList<e11> links, ey0 style, wo0 listener) {
        this.c = context;
        this.d = links;
        this.g = style;
        this.e = listener;
        // The drag-and-drop manager follows a moving row by its stable id, supplied by getItemId,
        // so each e11.a must be unique within d.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    @Override
    public long getItemId(int position) {
        // Two links with the same a would share an id and confuse row tracking during drags.
        return d.get(position).a;
    }

    @Override
    public a onCreateViewHolder(ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(c).inflate(R.layout.item_link_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(a holder, int position) {
        e11 link = d.get(position);
        if (h == null) {
            h = Math.round(g.f * c.getResources().getDisplayMetrics().density);
        }
        ViewGroup.LayoutParams params = holder.t.getLayoutParams();
        params.width = h;
        params.height = h;
        holder.t.setLayoutParams(params);
        // A non-empty d is parsed as the URI of a custom image; an empty or null d falls back to
        // the drawable g.
        if (TextUtils.isEmpty(link.d)) {
            holder.t.setImageDrawable(link.g);
        } else {
            holder.t.setImageURI(Uri.parse(link.d));
        }
        // When g.j is on, the label shows at text size g.d (sp, as setTextSize takes it) in colour
        // g.e; when off, it is GONE and takes no space.
        if (g.j) {
            holder.x.setVisibility(View.VISIBLE);
            holder.x.setText(link.b);
            holder.x.setTextSize(g.d);
            holder.x.setTextColor(g.e);
        } else {
            holder.x.setVisibility(View.GONE);
        }
        // The listeners read getAdapterPosition at click time rather than the bound position, so
        // they stay correct after drags; wo0 gets that value as is, including NO_POSITION (-1) for
        // a row being removed.
        holder.u.setOnClickListener(view -> e.e(holder.getAdapterPosition()));
        holder.v.setOnClickListener(view -> e.a(holder.getAdapterPosition()));
        holder.w.setOnClickListener(view -> e.f(holder.getAdapterPosition()));
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(RecyclerView.ViewHolder holder, int position) {
        // Null sets no range limit, so a row may be dragged to any position.
        return null;
    }

    @Override
    public boolean onCheckCanStartDrag(RecyclerView.ViewHolder holder, int position, int x, int y) {
        // A drag may start from any point of any row.
        return true;
    }

    @Override
    public void onMoveItem(int from, int to) {
        // Dropping an item in place leaves d untouched.
        if (from == to) {
            return;
        }
        // Remove then insert shifts the items in between: moving from 0 to 2 in [A, B, C] gives
        // [B, C, A].
        e11 moved = d.remove(from);
        d.add(to, moved);
    }

    @Override
    public boolean onCheckCanDrop(int dragging, int drop) {
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
        // Rebinds every row when a drag begins.
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int from, int to, boolean result) {
        // result is not checked; d already holds whatever onMoveItem did, and the full refresh
        // rebinds every row in the new order.
        notifyDataSetChanged();
    }

    public static class a extends um0 {
        public final AppCompatImageView t;
        public final AppCompatImageView u;
        public final AppCompatImageView v;
        public final AppCompatImageView w;
        public final TextView x;

        public a(View itemView) {
            super(itemView);
            t = itemView.findViewById(R.id.icon_app);
            u = itemView.findViewById(R.id.icon_remove_app);
            v = itemView.findViewById(R.id.icon_replace_image);
            w = itemView.findViewById(R.id.icon_palette_image);
            x = itemView.findViewById(R.id.tv_app_name);
        }
    }
}
