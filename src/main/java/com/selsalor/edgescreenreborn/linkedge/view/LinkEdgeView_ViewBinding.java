/*
 * Fills LinkEdgeView's four view fields from the inflated hierarchy by id, casting each to its
 * declared type; unbind leaves them as they are.
 */
package com.selsalor.edgescreenreborn.linkedge.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class LinkEdgeView_ViewBinding implements Unbinder {
    /**
     * findRequiredViewAsType throws when an id is missing or of the wrong type, and the quoted
     * field name appears in that error.
     */
    public LinkEdgeView_ViewBinding(LinkEdgeView target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
        target.roundConstrainView = Utils.findRequiredViewAsType(source, R.id.rounded_view, "field 'roundConstrainView'", RoundConstrainView.class);
        target.guildLine = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guildLine'", Guideline.class);
    }

    @Override
    public void unbind() {
    }
}
