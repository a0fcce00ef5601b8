/*
 * Adapter for the apps in a folder: it reuses SelectedItemsAdapter and supplies only how a yo0
 * item maps to its id b, its label e and its icon.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Apps of the folder being edited in EditFolderActivity (see SelectedItemsAdapter).
 */
public class so0 extends SelectedItemsAdapter<yo0> {

    public so0(Context context, ArrayList<yo0> items, ey0 settings, wo0 listener) {
        super(context, items, settings, listener);
    }

    @Override
    protected long itemId(yo0 item) {
        return item.b;
    }

    @Override
    protected String label(yo0 item) {
        return item.e;
    }

    @Override
    protected Drawable icon(yo0 item) {
        // The icon comes from the inherited a(...) helper, given the item's h and i fields.
        return a(item.h, item.i);
    }
}
