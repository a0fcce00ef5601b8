/*
 * Adapts a list of t41 tools to an editable RecyclerView in which each row shows an icon, an
 * optional name and three action buttons, and rows can be reordered by dragging. Row styling comes
 * from the ey0 settings in g. Button clicks become calls on the wo0 listener e. The list d is the
 * caller's own object and is reordered in place. Every drag start and finish rebinds all rows so
 * that per-row click listeners see current positions.
 */
package com.google.android.gms.dynamic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.Collections;

public class s41 extends RecyclerView.Adapter implements DraggableItemAdapter<RecyclerView.ViewHolder> {
    public wo0 e;
    public Context c;
    public ArrayList<t41> d;
    public ey0 g;
    public ko i;
    /**
     * Shared by every row's icon container; taken from the first bound row and reused afterwards.
     */
    public RelativeLayout.LayoutParams h;
    /**
     * Time of the last accepted click, shared by all three click handlers.
     */
    public long f = 0L;

    public s41(Context context,ArrayList<t41> tools,ey0 settings,wo0 listener) {
        this.c = context;
        this.d = tools;
        this.g = settings;
        this.e = listener;
        this.i = new ko();
        this.i.a(100);
        // Stable ids come from each tool's b, so two tools with equal b would be treated as one
        // item.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    @Override
    public long getItemId(int position) {
        return d.get(position).b;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(c).inflate(R.layout.item_tool_edit,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        a holder = (a) viewHolder;
        t41 tool = d.get(position);

        // The icon size is computed once and shared by all rows
        if (h == null){
            // Because h is kept, a later change to g.f does not resize icons until a new adapter
            // is built.
            int pixels = wv.a((float) g.f);
            h = (RelativeLayout.LayoutParams) holder.A.getLayoutParams();
            h.width = pixels;
            h.height = pixels;
        }

        holder.A.setLayoutParams(h);

        if (g.j){
            holder.z.setVisibility(View.VISIBLE);
            holder.z.setTextSize(g.d);
            holder.z.setTextColor(g.e);
            holder.z.setText(tool.e);
        }else holder.z.setVisibility(View.GONE);

        Drawable background = holder.v.getBackground();
        // mutate() gives this row its own drawable state, so the tint does not spread to other
        // views sharing the background resource.
        background.mutate();
        background.setTint(g.l);

        // A null or empty image path shows the default drawable h directly.
        if (TextUtils.isEmpty(tool.g)) holder.v.setImageDrawable(tool.h);
        else {
            // Load the custom image, showing the default icon meanwhile
            qi request = ji.c(c).a(tool.g);
            request.a(i);
            request.J = ji.c(c).d(tool.h);
            request.a(holder.v);
        }

        // Positions are captured at bind time; the notifyDataSetChanged calls around dragging
        // rebind rows so captured positions match the reordered list.
        holder.w.setOnClickListener(new o41(this, position));
        holder.x.setOnClickListener(new n41(this, position));
        holder.y.setOnClickListener(new p41(this, position));
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(RecyclerView.ViewHolder holder, int position) {
        return null;
    }

    @Override
    public void onItemDragStarted(int position) {
        notifyDataSetChanged();
    }

    @Override
    public boolean onCheckCanStartDrag(RecyclerView.ViewHolder holder, int position, int startAxis, int offsetAxis) {
        return true;
    }

    @Override
    public void onMoveItem(int start, int end) {
        if (start == end) return;
        // Exchanges the two entries; for neighbors this equals a one-step move, e.g. start 2, end
        // 3 puts the item from slot 2 into slot 3.
        Collections.swap(d,end,start);
    }

    @Override
    public void onItemDragFinished(int start, int count, boolean isTool) {
       notifyDataSetChanged();
    }

    @Override
    public boolean onCheckCanDrop(int start, int end) {
        return true;
    }

    // Clicks within 500 ms of the previous one are ignored
    public void c(int position, View view) {
        // Example: a click at 1000 ms is accepted, one at 1300 ms is dropped without moving f, and
        // one at 1600 ms passes since 600 ≥ 500. A click on one button also blocks the other two.
        if (SystemClock.elapsedRealtime() - f < 500) return;
        f = SystemClock.elapsedRealtime();
        // With no listener the click still counts toward the debounce.
        if (e != null) e.f(position);
    }

    /**
     * Same debounce as c(), reporting through e.a; a() below reports through e.e.
     */
    public void b(int position, View view) {
        if (SystemClock.elapsedRealtime() - f < 500) return;
        f = SystemClock.elapsedRealtime();
        if (e != null) e.a(position);
    }

    public void a(int position, View view) {
        if (SystemClock.elapsedRealtime() - f < 500) return;
        f = SystemClock.elapsedRealtime();
        if (e != null) e.e(position);
    }

    /**
     * Holds the row's views, per their ids: v the icon, A its container, w, x and y the remove,
     * replace-image and palette buttons, z the name.
     */
    public class a extends um0{
        public AppCompatImageView v,w,x,y;
        public RelativeLayout A;
        public TextView z;

        public a(View itemView) {
            super(itemView);
            v = itemView.findViewById(R.id.icon_app);
            A = itemView.findViewById(R.id.fr_contain_icon);
            w = itemView.findViewById(R.id.icon_remove_app);
            x = itemView.findViewById(R.id.icon_replace_image);
            y = itemView.findViewById(R.id.icon_palette_image);
            z = itemView.findViewById(R.id.tv_app_name);
        }
    }
}
