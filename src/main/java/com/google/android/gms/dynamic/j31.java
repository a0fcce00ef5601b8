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
 * Grid of the saved shortcuts in ShortcutEdgeView, styled from the edge style g; a tap goes to the
 * listener's e(position), which fires the shortcut.
 */
public class j31 extends RecyclerView.Adapter<j31.a> {
    public Context c;
    public ArrayList<l31> d;
    public vo0 e;
    public ey0 g;
    /**
     * Icon size in pixels worked out from g; set back to null when g changes.
     */
    public Integer h;

    public j31(Context context, ArrayList<l31> items, ey0 settings, vo0 listener) {
        this.c = context;
        this.d = items;
        this.g = settings;
        this.e = listener;
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    @NonNull
    @Override
    public a onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(c).inflate(R.layout.item_edge_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final a holder, int position) {
        l31 item = d.get(position);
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
            holder.w.setText(item.f);
        } else {
            holder.w.setVisibility(View.GONE);
        }
        holder.v.setImageDrawable(a(item.i, item.k));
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
