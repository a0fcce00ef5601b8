package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;

/**
 * The grid of items on an edge panel, styled from the edge style g (icon size f, label visibility j,
 * text size d, label colour e); a tap goes to the listener's e(position), a long press to d(position).
 * Subclasses say which fields of T give the label and icon.
 */
public abstract class EdgeGridAdapter<T> extends RecyclerView.Adapter<EdgeGridAdapter.a> {
    public Context c;
    public ArrayList<T> d;
    public vo0 e;
    public ey0 g;
    /**
     * Icon size in pixels worked out from g; set back to null when g changes.
     */
    public Integer h;

    public EdgeGridAdapter(Context context, ArrayList<T> items, ey0 settings, vo0 listener) {
        this.c = context;
        this.d = items;
        this.g = settings;
        this.e = listener;
    }

    /** The name shown under the item's icon. */
    protected abstract String label(T item);

    /** The icon drawn for the item. */
    protected abstract Drawable icon(T item);

    /** The layout of one cell. */
    protected int layout() {
        return R.layout.item_edge_app;
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    @NonNull
    @Override
    public a onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(c).inflate(layout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final a holder, int position) {
        T item = d.get(position);
        if (h == null) {
            h = wv.a((float) g.f);
        }
        ViewGroup.LayoutParams params = holder.v.getLayoutParams();
        params.width = h;
        params.height = h;
        holder.v.setLayoutParams(params);
        if (g.j) {
            holder.w.setVisibility(View.VISIBLE);
            holder.w.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.d);
            holder.w.setTextColor(g.e);
            holder.w.setText(label(item));
        } else {
            holder.w.setVisibility(View.GONE);
        }
        holder.v.setImageDrawable(icon(item));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (e != null && pos != RecyclerView.NO_POSITION) {
                    e.e(pos);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                if (e != null && pos != RecyclerView.NO_POSITION) {
                    e.d(pos);
                }
                return true;
            }
        });
    }

    /**
     * The image stored at path, or fallback when there is none or it cannot be read.
     */
    public Drawable a(String path, Drawable fallback) {
        Drawable image = TextUtils.isEmpty(path) ? null : Drawable.createFromPath(path);
        return image != null ? image : fallback;
    }

    /** A cell; subclasses inherit it under their own names (j31.a, to0.a, r41.a, fs0.a). */
    public static class a extends RecyclerView.ViewHolder {
        public AppCompatImageView v;
        public TextView w;

        public a(View itemView) {
            super(itemView);
            v = itemView.findViewById(R.id.icon_app);
            w = itemView.findViewById(R.id.tv_app_name);
        }
    }
}
