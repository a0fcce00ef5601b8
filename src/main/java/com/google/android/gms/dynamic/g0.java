/*
 * Handles a click in an AlertController list: it copies the list view's checked state for the
 * clicked position into d.F, then reports the position and that state through d.J.onClick.
 */
package com.google.android.gms.dynamic;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

public class g0 implements AdapterView.OnItemClickListener {
    public final AlertController.b d;
    public final AlertController.RecycleListView b;
    public final AlertController c;

    public g0(AlertController.b params, AlertController.RecycleListView recycleListView, AlertController alertController) {
        this.d = params;
        this.b = recycleListView;
        this.c = alertController;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        boolean[] checkedItems = this.d.F;
        if (checkedItems != null) {
            // i must lie within the length of d.F, or this store throws.
            checkedItems[i] = this.b.isItemChecked(i);
        }
        this.d.J.onClick(this.c.b, i, this.b.isItemChecked(i));
    }
}
