/*
 * Fills the seven view fields of a CopyAndMoveView from its inflated layout. ButterKnife.bind in
 * initView finds this class by its name.
 */
package com.selsalor.edgescreenreborn.filebrowseredge.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;

public class CopyAndMoveView_ViewBinding implements Unbinder {

    /**
     * Each lookup throws if the id is missing or has the wrong type. The empty-folder label
     * tvNoFile comes from the id tv_no_event, and btnBack must be an AppCompatImageView.
     */
    public CopyAndMoveView_ViewBinding(final CopyAndMoveView copyAndMoveView, View view) {
        copyAndMoveView.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        copyAndMoveView.tvNoFile = Utils.findRequiredViewAsType(view, R.id.tv_no_event, "field 'tvNoFile'", TextView.class);
        copyAndMoveView.filePath = Utils.findRequiredViewAsType(view, R.id.file_path, "field 'filePath'", TextView.class);
        copyAndMoveView.actionTitle = Utils.findRequiredViewAsType(view, R.id.action_title, "field 'actionTitle'", TextView.class);
        copyAndMoveView.actionCancel = Utils.findRequiredViewAsType(view, R.id.action_cancel, "field 'actionCancel'", TextView.class);
        copyAndMoveView.actionDone = Utils.findRequiredViewAsType(view, R.id.action_done, "field 'actionDone'", TextView.class);
        copyAndMoveView.btnBack = Utils.findRequiredViewAsType(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    }

    /**
     * Does nothing, so the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
