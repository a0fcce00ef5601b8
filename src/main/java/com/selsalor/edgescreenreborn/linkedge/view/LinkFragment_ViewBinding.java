/*
 * Copies six views out of the inflated link page into LinkFragment's fields, each found by its id
 * and cast to the field's type. ButterKnife's lookup throws an error naming the quoted field when
 * an id is absent, so every id here must exist in the layout.
 */
package com.selsalor.edgescreenreborn.linkedge.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class LinkFragment_ViewBinding implements Unbinder {
    public LinkFragment_ViewBinding(LinkFragment linkFragment, View view) {
        linkFragment.progressLoading = Utils.findRequiredViewAsType(view, R.id.progress_loading, "field 'progressLoading'", ProgressBar.class);
        linkFragment.rvAllApp = Utils.findRequiredViewAsType(view, R.id.rv_all_app, "field 'rvAllApp'", RecyclerView.class);
        // LinkSettingsActivity.updateColumnCount replaces this list's layout manager whenever the
        // column count changes.
        linkFragment.rvSelectedApp = Utils.findRequiredViewAsType(view, R.id.rv_select_app, "field 'rvSelectedApp'", RecyclerView.class);
        linkFragment.btnSave = Utils.findRequiredViewAsType(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        linkFragment.btnAddLink = Utils.findRequiredViewAsType(view, R.id.tv_add_link, "field 'btnAddLink'", TextView.class);
        // LinkSettingsActivity reshapes and recolors this view directly for the live style
        // preview.
        linkFragment.edgeView = Utils.findRequiredViewAsType(view, R.id.edge_bg, "field 'edgeView'", RoundConstrainView.class);
    }

    @Override
    public void unbind() {
    }
}
