/*
 * Keeps the chosen package in f. f is read once from the bt0 provider view at construction and
 * replaced on every pick. Each bind compares a row's package with f to set its radio button. A
 * pick writes both keys through the plain store, calls wv.a with the action name, then redraws all
 * rows so only one stays checked.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;

/**
 * Music apps that take media buttons. The stored default player is checked; tapping a row makes
 * it the default (PACKET_ACTIVE_MEDIA_DEFAULT = package, COMPONENT_ACTIVE_MEDIA_DEFAULT = its
 * media button receiver) and sends ACTION_UPDATE_MUSIC_DEFAULT so the music edge follows.
 */
public class d21 extends RecyclerView.Adapter<d21.a> {
    public final ArrayList<xo0> c;
    public final Context d;
    public final bt0 e;
    public String f;

    public d21(ArrayList<xo0> apps, Context context) {
        this.c = apps;
        this.d = context;
        this.e = bt0.a(context);
        // An unset key gives "", which matches no row unless a row's g is itself empty, so at
        // first nothing is checked.
        this.f = e.a.a("PACKET_ACTIVE_MEDIA_DEFAULT", "");
    }

    @Override
    public int getItemCount() {
        return c.size();
    }

    @Override
    public a onCreateViewHolder(ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(d).inflate(R.layout.item_music_app, parent, false));
    }

    @Override
    public void onBindViewHolder(a holder, int position) {
        xo0 app = c.get(position);
        holder.t.setImageDrawable(app.j);
        holder.u.setText(app.f);
        // equals is called on app.g, so each row's g must be non-null; f may be anything,
        // including "".
        holder.v.setChecked(app.g.equals(f));
        // One listener serves both the row and its radio button, so tapping either picks the app;
        // the position is read at tap time, and NO_POSITION taps are ignored.
        View.OnClickListener choose = view -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                a(c.get(index));
            }
        };
        holder.itemView.setOnClickListener(choose);
        holder.v.setOnClickListener(choose);
    }

    /** Stores the app as the default player and tells the music edge. */
    public void a(xo0 app) {
        // f is set before the redraw so the new row is the one shown checked.
        f = app.g;
        e.b("PACKET_ACTIVE_MEDIA_DEFAULT", app.g);
        e.b("COMPONENT_ACTIVE_MEDIA_DEFAULT", app.h);
        wv.a("ACTION_UPDATE_MUSIC_DEFAULT", d);
        // A full redraw is needed because the previously checked row, wherever it sits in the
        // list, must be unchecked too.
        notifyDataSetChanged();
    }

    public static class a extends RecyclerView.ViewHolder {
        public final AppCompatImageView t;
        public final TextView u;
        public final RadioButton v;

        public a(View itemView) {
            super(itemView);
            t = itemView.findViewById(R.id.icon_app);
            u = itemView.findViewById(R.id.tv_app_name);
            v = itemView.findViewById(R.id.rd_default);
        }
    }
}
