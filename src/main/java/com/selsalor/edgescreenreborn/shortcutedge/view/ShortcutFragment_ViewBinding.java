/*
 * Binds the fragment's five view fields to views in its inflated layout by id;
 * ShortcutFragment.onCreateView reaches this class through ButterKnife.bind.
 */
package com.selsalor.edgescreenreborn.shortcutedge.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class ShortcutFragment_ViewBinding implements Unbinder {
    /**
     * findRequiredViewAsType throws if an id is missing or a view has another type, naming the
     * field in the message.
     */
    public ShortcutFragment_ViewBinding(ShortcutFragment fragment, View view) {
        fragment.progressLoading = Utils.findRequiredViewAsType(view, R.id.progress_loading, "field 'progressLoading'", ProgressBar.class);
        fragment.rvAllApp = Utils.findRequiredViewAsType(view, R.id.rv_all_app, "field 'rvAllApp'", RecyclerView.class);
        fragment.rvSelectedApp = Utils.findRequiredViewAsType(view, R.id.rv_select_app, "field 'rvSelectedApp'", RecyclerView.class);
        fragment.btnSave = Utils.findRequiredViewAsType(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        fragment.edgeView = Utils.findRequiredViewAsType(view, R.id.edge_bg, "field 'edgeView'", RoundConstrainView.class);
    }

    @Override
    public void unbind() {
    }
}
