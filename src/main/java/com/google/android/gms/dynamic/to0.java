/*
 * Fills the shared EdgeGridAdapter grid with yo0 entries by supplying each item's label and icon;
 * the constructor passes all of its arguments unchanged to the base class.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Grid of a folder's apps in FolderEdgeView (see EdgeGridAdapter).
 */
public class to0 extends EdgeGridAdapter<yo0> {

    public to0(Context context, ArrayList<yo0> items, ey0 settings, vo0 listener) {
        super(context, items, settings, listener);
    }

    @Override
    protected String label(yo0 item) {
        // The label is the item's e field as stored.
        return item.e;
    }

    @Override
    protected Drawable icon(yo0 item) {
        // The icon comes from the inherited a helper, called with the item's h and i fields.
        return a(item.h, item.i);
    }
}
