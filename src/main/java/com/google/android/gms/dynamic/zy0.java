/*
 * RecyclerView adapter for file-browser rows backed by a yy0 that holds parallel lists: titles in
 * a, type codes in b, paths in c and subtitles in d. Binding fills the two text views, applies the
 * optional ey0 colour and size, picks an icon drawable from the type code, loads it into the row's
 * icon view through a ji request with the shared ko options, and tags the row root with its type
 * and path. A click, debounced to 500 ms, reports the path through listener b; a long click
 * reports the path and the title through listener a. Passing a new yy0 to a(yy0) rebinds every
 * row.
 */
package com.google.android.gms.dynamic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;

public class zy0 extends RecyclerView.Adapter<zy0.b> {

    /**
     * The lists in this holder are read by position, so each list must be at least as long as the
     * title list that sets the item count.
     */
    public yy0 d;
    public Context c;
    public a e;

    /**
     * Created once in the constructor and applied to every icon request.
     */
    public ko g;

    /**
     * The text style may be null, in which case the row text keeps the layout's own colour and
     * size.
     */
    public ey0 h;

    public interface a {
        void a(String path, String name);

        void b(String path);
    }

    public zy0(Context context, yy0 data, ey0 textStyle, a listener) {
        this.d = data;
        this.c = context;
        this.e = listener;

        this.g = new ko();
        this.g.a(50);

        this.h = textStyle;

    }

    /**
     * A null holder yields a new empty list, so the adapter then reports zero items.
     */
    public final ArrayList<String> c() {
        if (d != null) {
            return d.a;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public b onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_list_browser, viewGroup, false);
        return new b(view);
    }

    /**
     * Holds the elapsedRealtime of the last accepted click; starting at 0 lets the first click
     * through.
     */
    public long f = 0L;

    // ignores clicks that follow the previous one within 500 ms
    public void a(int i, View view) {
        // Rejected clicks do not update f. For example, clicks at 10,000, 10,300 and 10,600 ms
        // give gaps of 300 and 600 ms from the last accepted click, so the middle click is dropped
        // and the last one is accepted.
        if (SystemClock.elapsedRealtime() - f < 500) {
            return;
        }
        f = SystemClock.elapsedRealtime();
        if (e != null) {
            e.b(d.c.get(i));
        }
    }

    /**
     * Long clicks are not debounced; they send the row's path together with its title taken from
     * the same position.
     */
    public boolean b(int i, View view) {
        if (e != null) {
            e.a(d.c.get(i), c().get(i));
        }
        return true;
    }

    /**
     * Replacing the holder and calling notifyDataSetChanged rebinds all rows; a null holder shows
     * an empty list.
     */
    public void a(yy0 data) {
        try {
            this.d = data;
            notifyDataSetChanged();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(b viewHolder, @SuppressLint("RecyclerView") int i) {
        try {
            viewHolder.v.setText(c().get(i));
            viewHolder.w.setText(d != null ? d.d.get(i) : new ArrayList<String>().get(i));

            if (h != null) {
                viewHolder.v.setTextColor(h.e);
                viewHolder.w.setTextColor(h.e);
                viewHolder.v.setTextSize(h.d);
                viewHolder.w.setTextSize(h.d);
            }

            // Type codes 0 to 4 select the mp3, avi, png, default and blue-folder icons and are
            // also stored as the row's type tag; any other code leaves id at 0 and sets no type
            // tag.
            int type = d != null ? d.b.get(i) : new ArrayList<Integer>().get(i);
            int id = 0;

            switch (type) {
                case 0:
                    id = R.drawable.icon_mp3;
                    viewHolder.u.setTag(R.string.type, 0);
                    break;
                case 1:
                    id = R.drawable.icon_avi;
                    viewHolder.u.setTag(R.string.type, 1);
                    break;
                case 2:
                    id = R.drawable.icon_png;
                    viewHolder.u.setTag(R.string.type, 2);
                    break;
                case 3:
                    id = R.drawable.icon_default;
                    viewHolder.u.setTag(R.string.type, 3);
                    break;
                case 4:
                    id = R.drawable.icon_folderblue;
                    viewHolder.u.setTag(R.string.type, 4);
                    break;
            }

            // Builds an image request from the context, uses the chosen drawable id as its source,
            // applies the shared ko options and targets the row's left icon view.
            qi imageRequest = ji.c(c).e();
            imageRequest.a("");
            qi iconRequest = (qi) imageRequest.a(id);
            iconRequest.a(g);
            iconRequest.a(viewHolder.x);

            // The path tag records on the row's root view which file the row shows.
            viewHolder.u.setTag(R.string.path, d != null ? d.c.get(i) : new ArrayList<String>().get(i));

            // Both listeners capture the position as it was at bind time.
            viewHolder.u.setOnClickListener(new xy0(this, i));
            viewHolder.u.setOnLongClickListener(new wy0(this, i));
        } catch (Exception e) {
            // binding errors leave the row as it is
        }

    }

    @Override
    public int getItemCount() {
        // The item count comes from the title list alone.
        return c().size();
    }

    /**
     * Looks up the root, icon, subtitle and title views once for each inflated row, so binding
     * does not search the layout again.
     */
    public class b extends RecyclerView.ViewHolder {
        public AppCompatImageView x;
        public TextView w;
        public TextView v;
        public ConstraintLayout u;

        public b(View view) {
            super(view);
            this.u = (ConstraintLayout) view.findViewById(R.id.rootView);
            this.x = (AppCompatImageView) view.findViewById(R.id.listViewLeftIcon);
            this.w = (TextView) view.findViewById(R.id.listViewSubText);
            this.v = (TextView) view.findViewById(R.id.listViewTitleText);
        }
    }
}
