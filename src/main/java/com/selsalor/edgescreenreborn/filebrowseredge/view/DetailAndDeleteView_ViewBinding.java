/*
 * Fills the five TextView fields of a DetailAndDeleteView from its inflated layout.
 * ButterKnife.bind finds this class by its name.
 */
package com.selsalor.edgescreenreborn.filebrowseredge.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;

public class DetailAndDeleteView_ViewBinding implements Unbinder {

    /**
     * Each lookup throws if the id is missing or is not a TextView, naming the quoted field.
     */
    public DetailAndDeleteView_ViewBinding(DetailAndDeleteView detailAndDeleteView, View view) {
        detailAndDeleteView.filePath = Utils.findRequiredViewAsType(view, R.id.file_path, "field 'filePath'", TextView.class);
        detailAndDeleteView.actionTitle = Utils.findRequiredViewAsType(view, R.id.action_title, "field 'actionTitle'", TextView.class);
        detailAndDeleteView.actionCancel = Utils.findRequiredViewAsType(view, R.id.action_cancel, "field 'actionCancel'", TextView.class);
        detailAndDeleteView.actionDone = Utils.findRequiredViewAsType(view, R.id.action_done, "field 'actionDone'", TextView.class);
        detailAndDeleteView.tvDetail = Utils.findRequiredViewAsType(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    }

    /**
     * Does nothing, so the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
