/*
 * Binds each wq0 entry to an expression line and a "= result" line, both in the style's label
 * colour e. Text sizes come from f.d, with the expression four smaller but never under 8. The
 * divider drawable is built once in the constructor, and every row receives its own copy of it.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * History list of the calculator edge, newest first. A tap on a row reports it to the vq0
 * listener. g is the row divider, tinted by the view with the label colour.
 */
public class qq0 extends RecyclerView.Adapter<qq0.a> {
    public final Context c;
    /**
     * The adapter keeps its own list filled by copying, so changes to the caller's list do not
     * reach the rows until a() is called.
     */
    public final List<wq0> d = new ArrayList<>();
    public final vq0 e;
    public ey0 f;
    public Drawable g;

    public qq0(Context context, List<wq0> history, ey0 style, vq0 listener) {
        this.c = context;
        this.d.addAll(history);
        this.f = style;
        this.e = listener;
        GradientDrawable divider = new GradientDrawable();
        divider.setShape(GradientDrawable.RECTANGLE);
        // White is the base colour, so the tint set next alone decides the final colour.
        divider.setColor(0xFFFFFFFF);
        this.g = divider;
        this.g.setTint(style.e);
    }

    /** Replaces the rows with the given history. */
    public void a(List<wq0> history) {
        // The clear is skipped when the argument is this adapter's own list. Clearing it first
        // would empty the source before addAll.
        if (history != d) {
            d.clear();
            d.addAll(history);
        }
        // A full refresh: every visible row rebinds, with no item animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    @Override
    public a onCreateViewHolder(ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(c).inflate(R.layout.item_calculator_history, parent, false));
    }

    @Override
    public void onBindViewHolder(a holder, int position) {
        wq0 entry = d.get(position);
        holder.t.setText(entry.a);
        holder.u.setText("= " + entry.b);
        holder.t.setTextColor(f.e);
        holder.u.setTextColor(f.e);
        // f.d of 14 gives 10 for the expression, while f.d of 10 gives 8 rather than 6.
        holder.t.setTextSize(Math.max(f.d - 4, 8));
        holder.u.setTextSize(f.d);
        // Each row gets a new drawable from the shared constant state, mutated so a tint on one
        // row's divider does not spread to the others.
        holder.v.setBackground(g.getConstantState().newDrawable().mutate());
        holder.itemView.setOnClickListener(view -> {
            int index = holder.getAdapterPosition();
            // The position is read at click time. NO_POSITION, seen during removal, is ignored.
            if (index != RecyclerView.NO_POSITION) {
                e.a(d.get(index), index);
            }
        });
    }

    public static class a extends RecyclerView.ViewHolder {
        public final TextView t;
        public final TextView u;
        public final View v;

        public a(View itemView) {
            super(itemView);
            t = itemView.findViewById(R.id.tv_expression);
            u = itemView.findViewById(R.id.tv_result);
            v = itemView.findViewById(R.id.divider);
        }
    }
}
