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
 * Grid of every app (or shortcut activity) the user can pick from. A tap hands the row to the
 * host, which adds a copy to its own selection.
 */
public class po0 extends RecyclerView.Adapter<po0.b> {

    /**
     * Host of the grid.
     */
    public interface a {
        /**
         * The row at position was tapped.
         */
        void a(int position, xo0 app);
    }

    public Context c;
    public List<xo0> d;
    /**
     * True where the rows are launcher or shortcut activities picked for a folder or a shortcut
     * edge; kept as the caller gave it.
     */
    public boolean e;
    public a f;

    public po0(Context context, List<xo0> apps, boolean pickOnly, a listener) {
        this.c = context;
        this.d = apps;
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
        xo0 app = d.get(position);
        holder.t.setImageDrawable(app.j);
        holder.u.setText(app.f);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (f != null && pos != RecyclerView.NO_POSITION) {
                    f.a(pos, d.get(pos));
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
