package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;

/**
 * Selected apps of the app edge on its settings page (see SelectedItemsAdapter).
 */
public class ro0 extends SelectedItemsAdapter<xo0> {

    public ro0(Context context, ArrayList<xo0> items, ey0 settings, wo0 listener) {
        super(context, items, settings, listener);
    }

    @Override
    protected long itemId(xo0 item) {
        return item.b;
    }

    @Override
    protected String label(xo0 item) {
        return item.f;
    }

    /**
     * Folders show the folder icon; apps show their picked image i when it is a readable file,
     * else their icon j.
     */
    @Override
    protected Drawable icon(xo0 item) {
        if (item.d == 1) {
            return c.getDrawable(R.drawable.ic_folder);
        }
        return a(item.i, item.j);
    }
}
