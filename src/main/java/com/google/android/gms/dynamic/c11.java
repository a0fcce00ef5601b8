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

import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Links of the link edge panel: the custom image or the letter icon, and the name when labels
 * are on, all sized and coloured from the style g. A tap reports e(position), a long press
 * d(position). h caches the icon size in pixels; set it to null after changing g.
 */
public class c11 extends RecyclerView.Adapter<c11.a> {
    public final Context c;
    public final List<e11> d = new ArrayList<>();
    public final vo0 e;
    public ey0 g;
    public Integer h;

    public c11(Context context, List<e11> links, ey0 style, vo0 listener) {
        this.c = context;
        this.d.addAll(links);
        this.g = style;
        this.e = listener;
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    @Override
    public a onCreateViewHolder(ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(c).inflate(R.layout.item_link_edge, parent, false));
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
        if (TextUtils.isEmpty(link.d)) {
            holder.t.setImageDrawable(link.g);
        } else {
            holder.t.setImageURI(Uri.parse(link.d));
        }
        if (g.j) {
            holder.u.setVisibility(View.VISIBLE);
            holder.u.setText(link.b);
            holder.u.setTextSize(g.d);
            holder.u.setTextColor(g.e);
        } else {
            holder.u.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(view -> e.e(holder.getAdapterPosition()));
        holder.itemView.setOnLongClickListener(view -> {
            e.d(holder.getAdapterPosition());
            return true;
        });
    }

    public static class a extends RecyclerView.ViewHolder {
        public final AppCompatImageView t;
        public final TextView u;

        public a(View itemView) {
            super(itemView);
            t = itemView.findViewById(R.id.icon_app);
            u = itemView.findViewById(R.id.tv_app_name);
        }
    }
}
