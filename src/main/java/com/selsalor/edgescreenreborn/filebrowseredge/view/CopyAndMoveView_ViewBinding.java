package com.selsalor.edgescreenreborn.filebrowseredge.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.sh;
import com.tools.reborn.edgescreen.R;

public class CopyAndMoveView_ViewBinding implements Unbinder {

    /**
     * These ids must exist in file_browser_action_view. The no-file label is bound to tv_no_event.
     * file_path, action_title, action_cancel and action_done reuse the same ids as
     * DetailAndDeleteView in another layout.
     */
    public CopyAndMoveView_ViewBinding(final CopyAndMoveView copyAndMoveView, View view) {
        copyAndMoveView.mRecyclerView = sh.a(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        copyAndMoveView.tvNoFile = sh.a(view, R.id.tv_no_event, "field 'tvNoFile'", TextView.class);
        copyAndMoveView.filePath = sh.a(view, R.id.file_path, "field 'filePath'", TextView.class);
        copyAndMoveView.actionTitle = sh.a(view, R.id.action_title, "field 'actionTitle'", TextView.class);
        copyAndMoveView.actionCancel = sh.a(view, R.id.action_cancel, "field 'actionCancel'", TextView.class);
        copyAndMoveView.actionDone = sh.a(view, R.id.action_done, "field 'actionDone'", TextView.class);
        copyAndMoveView.btnBack = sh.a(view, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
    }
}
