/*
 * Fills the four view fields of a ShortcutEdgeView from its inflated layout; ButterKnife.bind in
 * init locates and runs it.
 */
package com.selsalor.edgescreenreborn.shortcutedge.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class ShortcutEdgeView_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is missing or has another type, naming the field in the
     * message, so both edge layouts must declare recycler_view, btn_edit, rounded_view and
     * guideline.
     */
    public ShortcutEdgeView_ViewBinding(ShortcutEdgeView target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
        target.roundConstrainView = Utils.findRequiredViewAsType(source, R.id.rounded_view, "field 'roundConstrainView'", RoundConstrainView.class);
        target.guildLine = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guildLine'", Guideline.class);
    }

    @Override
    public void unbind() {
    }
}
