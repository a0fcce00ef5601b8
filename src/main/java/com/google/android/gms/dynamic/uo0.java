/*
 * Spinner adapter over a list of xo0 entries. Each closed row and each drop-down row is an
 * item_icon_pack view that shows the entry's drawable j and its text f. The list is held by
 * reference, not copied.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tools.reborn.edgescreen.R;

import java.util.List;

/**
 * Rows of the icon-pack spinner: the default entry followed by every installed icon pack, each
 * with its icon and label.
 */
public class uo0 extends BaseAdapter {
    public Context a;
    public List<xo0> b;

    public uo0(Context context, List<xo0> packs) {
        this.a = context;
        this.b = packs;
    }

    @Override
    public int getCount() {
        return b.size();
    }

    @Override
    public Object getItem(int position) {
        return b.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id does not follow its entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is filled again instead of inflated again. parent supplies layout
        // params, and attachToRoot is false because the adapter view adds the row itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(a).inflate(R.layout.item_icon_pack, parent, false);
        xo0 pack = b.get(position);
        ((ImageView) view.findViewById(R.id.icon_app)).setImageDrawable(pack.j);
        ((TextView) view.findViewById(R.id.tv_app_name)).setText(pack.f);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The open list uses the same row layout and binding as the closed spinner.
        return getView(position, convertView, parent);
    }
}
