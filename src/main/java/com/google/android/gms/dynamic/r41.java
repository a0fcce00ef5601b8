package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;

/**
 * Grid of tool buttons in ToolEdgeView (see EdgeGridAdapter). The icon background takes
 * colorExtra1 (l), or colorExtra2 (m) while a toggle tool is on.
 */
public class r41 extends EdgeGridAdapter<t41> {

    public r41(Context context, ArrayList<t41> items, ey0 settings, vo0 listener) {
        super(context, items, settings, listener);
    }

    @Override
    protected int layout() {
        return R.layout.item_tool_edge;
    }

    @Override
    protected String label(t41 item) {
        return item.e;
    }

    @Override
    protected Drawable icon(t41 item) {
        return a(item.g, item.h);
    }

    @Override
    public void onBindViewHolder(@NonNull a holder, int position) {
        super.onBindViewHolder(holder, position);
        Drawable background = holder.v.getBackground();
        if (background != null) {
            // Toggles that are on take the second extra colour, everything else the first.
            background.mutate();
            background.setTint(d.get(position).i ? g.m : g.l);
        }
    }
}
