/*
 * Fills the five view fields of RecentEdgeView from its inflated layout by resource id, checking
 * that each view exists and has the expected type.
 */
package com.selsalor.edgescreenreborn.recentedge.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RequestPermissionView;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class RecentEdgeView_ViewBinding implements Unbinder {
    /**
     * findRequiredViewAsType throws if an id is missing. Both of RecentEdgeView's layouts
     * therefore need all five ids.
     */
    public RecentEdgeView_ViewBinding(RecentEdgeView target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
        target.roundConstrainView = Utils.findRequiredViewAsType(source, R.id.rounded_view, "field 'roundConstrainView'", RoundConstrainView.class);
        target.guildLine = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guildLine'", Guideline.class);
        target.permissionView = Utils.findRequiredViewAsType(source, R.id.permissionView, "field 'permissionView'", RequestPermissionView.class);
    }

    @Override
    public void unbind() {
    }
}
