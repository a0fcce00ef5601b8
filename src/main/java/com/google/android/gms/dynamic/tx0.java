/*
 * RecyclerView adapter that shows one item_edge_preview card per dy0 entry. Each card shows the
 * edge's c as its name and e as an image URI. Holder a looks up the image and text views once per
 * inflated view. A tap reports the holder's adapter position at the moment of the click to the zx0
 * listener.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.reborn.edgescreen.R;

import java.util.List;

/**
 * Cards of the preview page: one per edge with its image and name; a tap is passed to the
 * listener's d(position).
 */
public class tx0 extends RecyclerView.Adapter<tx0.a> {
    /**
     * This field is not final because a(List) swaps in a new list.
     */
    private List<dy0> c;
    private final Context d;
    private final zx0 e;

    public tx0(List<dy0> edges, Context context, zx0 listener) {
        this.c = edges;
        this.d = context;
        this.e = listener;
    }

    /** Shows another list of edges. */
    public void a(List<dy0> edges) {
        this.c = edges;
        // notifyDataSetChanged rebinds every card, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public a onCreateViewHolder(ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(d).inflate(R.layout.item_edge_preview, parent, false));
    }

    @Override
    public void onBindViewHolder(a holder, int position) {
        dy0 edge = c.get(position);
        holder.u.setText(edge.c);
        // A null or empty e clears the image, so a recycled holder does not keep the previous
        // edge's picture.
        if (TextUtils.isEmpty(edge.e)) {
            holder.t.setImageDrawable(null);
        } else {
            holder.t.setImageURI(Uri.parse(edge.e));
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not captured at bind time, so it stays
            // correct after items move. NO_POSITION, such as during removal, and a null listener
            // are both ignored.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && e != null) {
                e.d(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return c == null ? 0 : c.size();
    }

    public static class a extends RecyclerView.ViewHolder {
        public final ImageView t;
        public final TextView u;

        public a(View itemView) {
            super(itemView);
            t = itemView.findViewById(R.id.iv_edge_preview);
            u = itemView.findViewById(R.id.tv_edge_name);
        }
    }
}
