package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.reborn.edgescreen.R;

import java.util.List;

/**
 * Grid of every available tool on the tools settings page. A tap hands the tool to the host, which
 * adds a copy to the edge's tools.
 */
public class q41 extends RecyclerView.Adapter<q41.b> {

    /**
     * Host of the grid.
     */
    public interface a {
        /**
         * The tool at position was tapped.
         */
        void addItemCopy(int position, t41 item);
    }

    public Context c;
    public List<t41> d;
    /**
     * Kept as the caller gave it; the rows look the same either way.
     */
    public boolean e;
    public a f;

    public q41(Context context, List<t41> tools, boolean pickOnly, a listener) {
        this.c = context;
        this.d = tools;
        this.e = pickOnly;
        this.f = listener;
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    @NonNull
    @Override
    public b onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new b(LayoutInflater.from(c).inflate(R.layout.item_app_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final b holder, int position) {
        t41 tool = d.get(position);
        holder.t.setImageDrawable(tool.h);
        holder.u.setText(tool.e);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (f != null && pos != RecyclerView.NO_POSITION) {
                    f.addItemCopy(pos, d.get(pos));
                }
            }
        });
    }

    public static class b extends RecyclerView.ViewHolder {
        public AppCompatImageView t;
        public TextView u;

        public b(View itemView) {
            super(itemView);
            t = itemView.findViewById(R.id.icon_app);
            u = itemView.findViewById(R.id.tv_app_name);
        }
    }
}
