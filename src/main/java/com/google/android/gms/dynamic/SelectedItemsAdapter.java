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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The "selected items" list of an edge settings page, styled from the edge style g. Rows can be
 * dragged to reorder them (the list is swapped in place); each row has buttons to remove it
 * (wo0.e), replace its image (wo0.f) and rename it (wo0.a), and a tap on the icon goes to wo0.c.
 * Subclasses say which fields of T give the row's id, label and icon.
 */
public abstract class SelectedItemsAdapter<T> extends RecyclerView.Adapter<SelectedItemsAdapter.a> implements DraggableItemAdapter<RecyclerView.ViewHolder> {
    public Context c;
    public ArrayList<T> d;
    public wo0 e;
    public ey0 g;
    /**
     * Icon size in pixels worked out from g; set back to null when g changes.
     */
    public Integer h;
    /**
     * Time of the last button press; presses within 500 ms of it are ignored.
     */
    public long f = 0L;

    public SelectedItemsAdapter(Context context, ArrayList<T> items, ey0 settings, wo0 listener) {
        this.c = context;
        this.d = items;
        this.g = settings;
        this.e = listener;
        setHasStableIds(true);
    }

    /** The stable id of the item. */
    protected abstract long itemId(T item);

    /** The name shown under the item's icon. */
    protected abstract String label(T item);

    /** The icon drawn for the item. */
    protected abstract Drawable icon(T item);

    /**
     * The style the rows are drawn with.
     */
    public ey0 c() {
        return g;
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    @Override
    public long getItemId(int position) {
        return itemId(d.get(position));
    }

    @NonNull
    @Override
    public a onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(c).inflate(R.layout.item_tool_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final a holder, int position) {
        T item = d.get(position);
        if (h == null) {
            h = wv.a((float) g.f);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.A.getLayoutParams();
        params.width = h;
        params.height = h;
        holder.A.setLayoutParams(params);
        if (g.j) {
            holder.z.setVisibility(View.VISIBLE);
            holder.z.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.d);
            holder.z.setTextColor(g.e);
            holder.z.setText(label(item));
        } else {
            holder.z.setVisibility(View.GONE);
        }
        holder.v.setImageDrawable(icon(item));
        holder.v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && e != null) {
                    e.c(pos);
                }
            }
        });
        holder.w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && a() && e != null) {
                    e.e(pos);
                }
            }
        });
        holder.x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && a() && e != null) {
                    e.f(pos);
                }
            }
        });
        holder.y.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && a() && e != null) {
                    e.a(pos);
                }
            }
        });
    }

    /**
     * True when a button press may act, and starts a new 500 ms window.
     */
    public boolean a() {
        if (SystemClock.elapsedRealtime() - f < 500) return false;
        f = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * The image stored at path, or fallback when there is none or it cannot be read.
     */
    public Drawable a(String path, Drawable fallback) {
        Drawable image = TextUtils.isEmpty(path) ? null : Drawable.createFromPath(path);
        return image != null ? image : fallback;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(RecyclerView.ViewHolder holder, int position) {
        return null;
    }

    @Override
    public void onItemDragStarted(int position) {
        notifyDataSetChanged();
    }

    @Override
    public boolean onCheckCanStartDrag(RecyclerView.ViewHolder holder, int position, int x, int y) {
        return true;
    }

    @Override
    public void onMoveItem(int from, int to) {
        if (from == to) return;
        Collections.swap(d, to, from);
    }

    @Override
    public void onItemDragFinished(int from, int to, boolean result) {
        notifyDataSetChanged();
    }

    @Override
    public boolean onCheckCanDrop(int from, int to) {
        return true;
    }

    /** A row; subclasses inherit it under their own names (k31.a, so0.a, ro0.a). */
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
