package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Selected shortcuts of a shortcut or WhatsApp edge on its settings page (see SelectedItemsAdapter).
 */
public class k31 extends SelectedItemsAdapter<l31> {

    public k31(Context context, ArrayList<l31> items, ey0 settings, wo0 listener) {
        super(context, items, settings, listener);
    }

    @Override
    protected long itemId(l31 item) {
        return item.c;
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
