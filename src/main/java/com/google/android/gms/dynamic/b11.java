package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.reborn.edgescreen.R;

import java.util.List;

/**
 * Candidate links of the link editor (letter icon and name). A tap reports the row to the
 * listener, which adds that link to the edge.
 */
public class b11 extends RecyclerView.Adapter<b11.b> {
    public final Context c;
    public final List<e11> d;
    public final boolean e;
    public final a f;

    /**
     * @param showNames whether the link names are shown under the icons
     */
    public b11(Context context, List<e11> links, boolean showNames, a listener) {
        this.c = context;
        this.d = links;
        this.e = showNames;
        this.f = listener;
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    @Override
    public b onCreateViewHolder(ViewGroup parent, int viewType) {
        return new b(LayoutInflater.from(c).inflate(R.layout.item_link_candidate, parent, false));
    }

    @Override
    public void onBindViewHolder(b holder, int position) {
        e11 link = d.get(position);
        holder.t.setImageDrawable(link.g);
        holder.u.setText(link.b);
        holder.u.setVisibility(e ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && f != null) {
                f.c(index);
            }
        });
    }

    /**
     * Listener of the candidate list.
     */
    public interface a {
        /** The candidate at position was tapped. */
        void c(int position);
    }

    public static class b extends RecyclerView.ViewHolder {
        public final AppCompatImageView t;
        public final TextView u;

        public b(View itemView) {
            super(itemView);
            t = itemView.findViewById(R.id.icon_app);
            u = itemView.findViewById(R.id.tv_app_name);
        }
    }
}
