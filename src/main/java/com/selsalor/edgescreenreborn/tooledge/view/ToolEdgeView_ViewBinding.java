/*
 * Connects ToolEdgeView to the four child views it needs from its inflated layout, looking each
 * one up by id and checking its expected type before assigning it to the matching field.
 */
package com.selsalor.edgescreenreborn.tooledge.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class ToolEdgeView_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is missing or the view has another type; the quoted names only
     * label that error.
     */
    public ToolEdgeView_ViewBinding(ToolEdgeView target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
        target.roundConstrainView = Utils.findRequiredViewAsType(source, R.id.rounded_view, "field 'roundConstrainView'", RoundConstrainView.class);
        target.guildLine = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guildLine'", Guideline.class);
    }

    /**
     * Does nothing, so the bound fields stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
