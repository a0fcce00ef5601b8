/*
 * Assigns EditFolderActivity's view fields from its layout. ButterKnife.bind in onCreate runs this
 * constructor with the activity's window view.
 */
package com.selsalor.edgescreenreborn.appedge.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;

public class EditFolderActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup throws if the id is missing or the view has another type, and names the field in
     * the message.
     */
    public EditFolderActivity_ViewBinding(EditFolderActivity editFolderActivity, View view) {
        editFolderActivity.progressLoading = Utils.findRequiredViewAsType(view, R.id.progress_loading, "field 'progressLoading'", ProgressBar.class);
        editFolderActivity.rvAllApp = Utils.findRequiredViewAsType(view, R.id.rv_all_app, "field 'rvAllApp'", RecyclerView.class);
        editFolderActivity.rvSelectedApp = Utils.findRequiredViewAsType(view, R.id.rv_select_app, "field 'rvSelectedApp'", RecyclerView.class);
        editFolderActivity.btnSave = Utils.findRequiredViewAsType(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        editFolderActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // Views stay bound for the lifetime of the activity.
    }

}
