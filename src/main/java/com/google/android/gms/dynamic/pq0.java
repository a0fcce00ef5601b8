/*
 * Binds each label in d to one key view. Every bind rebuilds the key's text style, its rounded
 * background and both listeners, so rebinding after f is replaced restyles the keys.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.reborn.edgescreen.R;

/**
 * Keypad of the calculator edge: one key per label, styled from the edge's ey0. A tap reports
 * e(position), a long press d(position).
 */
public class pq0 extends RecyclerView.Adapter<pq0.a> {
    public final Context c;
    public final String[] d;
    public final vo0 e;
    /**
     * f is the only field that is not final; after it is replaced, rows take the new style only
     * when they are rebound.
     */
    public ey0 f;

    public pq0(Context context, String[] labels, ey0 style, vo0 listener) {
        this.c = context;
        this.d = labels;
        this.f = style;
        this.e = listener;
    }

    @Override
    public int getItemCount() {
        // There is one key per label, so an empty array shows no keys.
        return d.length;
    }

    @Override
    public a onCreateViewHolder(ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(c).inflate(R.layout.item_calculator_key, parent, false));
    }

    @Override
    public void onBindViewHolder(a holder, int position) {
        holder.t.setText(d[position]);
        holder.t.setTextColor(f.e);
        // setTextSize(float) uses sp, so f.d of 12 gives 16sp text.
        holder.t.setTextSize(f.d + 4);
        GradientDrawable background = new GradientDrawable();
        // Converts 8dp to pixels; for example, a density of 3.0 gives a corner radius of 24px.
        background.setCornerRadius(c.getResources().getDisplayMetrics().density * 8);
        background.setColor(f.l);
        holder.t.setBackground(background);
        // The position is read at tap time rather than at bind time, so a key that has moved since
        // binding reports its current place.
        holder.t.setOnClickListener(v -> e.e(holder.getAdapterPosition()));
        holder.t.setOnLongClickListener(v -> {
            e.d(holder.getAdapterPosition());
            // Returning true consumes the long press, so the tap listener does not also fire.
            return true;
        });
    }

    public static class a extends RecyclerView.ViewHolder {
        public final TextView t;

        public a(View itemView) {
            super(itemView);
            t = itemView.findViewById(R.id.tv_key);
        }
    }
}
