/*
 * Fills the five view fields of a ToolFragment from an inflated layout, looking each one up by id;
 * a lookup throws, naming the quoted field, if the id is missing or the view has a different type.
 */
package com.selsalor.edgescreenreborn.tooledge.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class ToolFragment_ViewBinding implements Unbinder {

    public ToolFragment_ViewBinding(ToolFragment target, View view) {
        target.progressLoading = Utils.findRequiredViewAsType(view, R.id.progress_loading, "field 'progressLoading'", ProgressBar.class);
        target.rvAllApp = Utils.findRequiredViewAsType(view, R.id.rv_all_app, "field 'rvAllApp'", RecyclerView.class);
        target.rvSelectedApp = Utils.findRequiredViewAsType(view, R.id.rv_select_app, "field 'rvSelectedApp'", RecyclerView.class);
        target.btnSave = Utils.findRequiredViewAsType(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        target.edgeView = Utils.findRequiredViewAsType(view, R.id.edge_bg, "field 'edgeView'", RoundConstrainView.class);
    }

    /**
     * Does nothing, so the fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
