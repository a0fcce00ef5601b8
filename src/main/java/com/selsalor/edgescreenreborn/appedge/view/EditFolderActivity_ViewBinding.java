package com.selsalor.edgescreenreborn.appedge.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.sh;
import com.tools.reborn.edgescreen.R;

/**
 * Assigns the views EditFolderActivity uses. Each id must exist in the layout set by
 * setContentView before ButterKnife.bind runs.
 */
public class EditFolderActivity_ViewBinding implements Unbinder {

    public EditFolderActivity_ViewBinding(EditFolderActivity editFolderActivity, View view) {
        editFolderActivity.progressLoading = sh.a(view, R.id.progress_loading, "field 'progressLoading'", ProgressBar.class);
        editFolderActivity.rvAllApp = sh.a(view, R.id.rv_all_app, "field 'rvAllApp'", RecyclerView.class);
        editFolderActivity.rvSelectedApp = sh.a(view, R.id.rv_select_app, "field 'rvSelectedApp'", RecyclerView.class);
        editFolderActivity.btnSave = sh.a(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        editFolderActivity.toolbar = sh.a(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // Views stay bound for the lifetime of the activity.
    }

}
