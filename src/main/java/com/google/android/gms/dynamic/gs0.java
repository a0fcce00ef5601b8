/*
 * Each bind reads the contact at its position from d and sizes its icon from the cached h. It
 * shows or hides the name according to g and attaches a new cs0 built from this adapter and the
 * position to each of the four buttons. a(position, view) then routes a press by view id to
 * listener e. Drag callbacks swap entries of d in place and redraw the whole list when a drag
 * starts and when it ends.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.tools.reborn.edgescreen.R;

import java.util.Collections;
import java.util.List;

/**
 * Selected contacts of a contacts edge on its settings page, styled from the edge style g. Rows
 * can be dragged to reorder them (the list is swapped in place); each row has buttons to remove
 * the contact (wo0.e), replace its image (wo0.f) and rename it (wo0.a).
 */
public class gs0 extends RecyclerView.Adapter<gs0.a> implements DraggableItemAdapter<RecyclerView.ViewHolder> {
    public Context c;
    /**
     * The caller owns this list, and dragging reorders it directly; the new order lives only here
     * until the caller reads it back.
     */
    public List<hs0> d;
    /**
     * May be null, and then a(position, view) ignores every press.
     */
    public wo0 e;
    public ey0 g;
    /** Icon size in pixels worked out from g; set back to null when g changes. */
    public Integer h;
    /** Time of the last button press; presses within 500 ms of it are ignored. */
    public long f = 0L;

    public gs0(Context context, List<hs0> contacts, ey0 settings, wo0 listener) {
        this.c = context;
        this.d = contacts;
        this.g = settings;
        this.e = listener;
        // Item ids come from each contact's a, so they must be unique; stable ids let RecyclerView
        // keep track of rows across the full refreshes done during drags.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    @Override
    public long getItemId(int position) {
        return d.get(position).a;
    }

    @Override
    public a onCreateViewHolder(ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(c).inflate(R.layout.item_tool_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(a holder, int position) {
        hs0 contact = d.get(position);
        // Computed on the first bind and reused for every later row until something resets it to
        // null.
        if (h == null) {
            h = wv.a((float) g.f);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.A.getLayoutParams();
        // The icon container is made square, with both sides set to the same pixel size.
        params.width = h;
        params.height = h;
        holder.A.setLayoutParams(params);
        // Only when g.j is set is the name shown, using g.d as the size in sp and g.e as the
        // colour.
        if (g.j) {
            holder.z.setVisibility(View.VISIBLE);
            holder.z.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.d);
            holder.z.setTextColor(g.e);
            holder.z.setText(contact.c);
        } else {
            holder.z.setVisibility(View.GONE);
        }
        // The custom image path f is tried first. If it is empty, or createFromPath cannot decode
        // it and returns null, the letter drawable i is shown instead.
        Drawable image = TextUtils.isEmpty(contact.f) ? null : Drawable.createFromPath(contact.f);
        holder.v.setImageDrawable(image != null ? image : contact.i);
        // Each listener keeps the position from bind time; the notifyDataSetChanged after each
        // drag rebinds the rows, so the listeners get their new positions.
        holder.v.setOnClickListener(new cs0(this, position));
        holder.w.setOnClickListener(new cs0(this, position));
        holder.x.setOnClickListener(new cs0(this, position));
        holder.y.setOnClickListener(new cs0(this, position));
    }

    /** A button of the row at the position was pressed. */
    public void a(int position, View view) {
        if (e == null) {
            return;
        }
        int id = view.getId();
        // The icon tap bypasses the 500 ms throttle and does not update f.
        if (id == R.id.icon_app) {
            e.c(position);
            return;
        }
        // With f = 10,000, a press at 10,300 is dropped (300 < 500), while a press at 10,600
        // passes and sets f to 10,600.
        if (SystemClock.elapsedRealtime() - f < 500) {
            return;
        }
        // f is updated before the id is matched, so even a press on a view that matches none of
        // the ids restarts the throttle window.
        f = SystemClock.elapsedRealtime();
        if (id == R.id.icon_remove_app) {
            e.e(position);
        } else if (id == R.id.icon_replace_image) {
            e.f(position);
        } else if (id == R.id.icon_palette_image) {
            e.a(position);
        }
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(RecyclerView.ViewHolder holder, int position) {
        return null;
    }

    @Override
    public boolean onCheckCanStartDrag(RecyclerView.ViewHolder holder, int position, int x, int y) {
        // Any row can start a drag from any touch point.
        return true;
    }

    @Override
    public void onMoveItem(int from, int to) {
        if (from == to) return;
        // Swaps rather than moves, so only the two entries change places: with [A,B,C,D], moving 0
        // to 2 gives [C,B,A,D].
        Collections.swap(d, to, from);
    }

    @Override
    public boolean onCheckCanDrop(int from, int to) {
        // Any target position is accepted as a drop.
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int from, int to, boolean result) {
        notifyDataSetChanged();
    }

    /**
     * Row holder: v is the contact icon, w removes, x replaces the image, y renames, z is the name
     * label and A is the icon container that gets sized.
     */
    public static class a extends um0 {
        public AppCompatImageView v, w, x, y;
        public RelativeLayout A;
        public TextView z;

        public a(View itemView) {
            super(itemView);
            v = itemView.findViewById(R.id.icon_app);
            A = itemView.findViewById(R.id.fr_contain_icon);
            w = itemView.findViewById(R.id.icon_remove_app);
            x = itemView.findViewById(R.id.icon_replace_image);
            y = itemView.findViewById(R.id.icon_palette_image);
            z = itemView.findViewById(R.id.tv_app_name);
        }
    }
}
