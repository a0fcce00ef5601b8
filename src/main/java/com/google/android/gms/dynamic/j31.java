package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Grid of the saved shortcuts in ShortcutEdgeView (see EdgeGridAdapter); a tap fires the shortcut.
 */
public class j31 extends EdgeGridAdapter<l31> {

    public j31(Context context, ArrayList<l31> items, ey0 settings, vo0 listener) {
        super(context, items, settings, listener);
    }

    @Override
    protected String label(l31 item) {
        return item.f;
    }

    @Override
    protected Drawable icon(l31 item) {
        return a(item.i, item.k);
    }
}
