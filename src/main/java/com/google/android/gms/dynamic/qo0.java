/*
 * Binds each xo0 entry to an icon cell with an optional label. Icon size is converted from g.f by
 * wv.a on the first bind and cached in h. The label shows only when g.j is set. The icon is chosen
 * in this order: a drawable decoded from the file path app.i, then app.j, then a folder icon when
 * app.d is 1, otherwise no image.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.reborn.edgescreen.R;

import java.util.List;

/**
 * App grid of the app and recent-apps panels, styled from the edge style g; a tap goes to the
 * listener's e(position), a long press to d(position).
 */
public class qo0 extends RecyclerView.Adapter<qo0.a> {
    public Context c;
    public List<xo0> d;
    public vo0 e;
    public ey0 g;
    /** Icon size in pixels worked out from g; set back to null when g changes. */
    public Integer h;

    public qo0(Context context, List<xo0> apps, ey0 settings, vo0 listener) {
        this.c = context;
        this.d = apps;
        this.g = settings;
        this.e = listener;
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    @Override
    public a onCreateViewHolder(ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(c).inflate(R.layout.item_edge_app, parent, false));
    }

    @Override
    public void onBindViewHolder(final a holder, int position) {
        xo0 app = d.get(position);
        // The size is computed on the first bind only. Later binds reuse h, so a new icon size
        // takes effect only after h is cleared.
        if (h == null) {
            h = wv.a((float) g.f);
        }
        // Width and height both take h, so icons are always square whatever the layout file sets.
        ViewGroup.LayoutParams params = holder.v.getLayoutParams();
        params.width = h;
        params.height = h;
        holder.v.setLayoutParams(params);
        if (g.j) {
            holder.w.setVisibility(View.VISIBLE);
            // g.d is read as sp, so a value of 12 gives 12sp text scaled by the user's font
            // setting.
            holder.w.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.d);
            holder.w.setTextColor(g.e);
            holder.w.setText(app.f);
        } else {
            holder.w.setVisibility(View.GONE);
        }
        // A null or empty path skips decoding. createFromPath returns null for a missing or
        // undecodable file, which also falls through to the next source.
        Drawable image = TextUtils.isEmpty(app.i) ? null : Drawable.createFromPath(app.i);
        if (image == null) {
            // A folder entry (d == 1) with no drawable of its own shows the folder icon. Any other
            // entry without one shows no image.
            image = app.j != null ? app.j : app.d == 1 ? c.getDrawable(R.drawable.ic_folder) : null;
        }
        holder.v.setImageDrawable(image);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so later moves are
            // followed. NO_POSITION, seen while a row is being removed, is ignored.
            int pos = holder.getAdapterPosition();
            if (e != null && pos != RecyclerView.NO_POSITION) {
                e.e(pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (e != null && pos != RecyclerView.NO_POSITION) {
                e.d(pos);
            }
            // This returns true even with no listener, so the long press is consumed and no click
            // follows it.
            return true;
        });
    }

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
