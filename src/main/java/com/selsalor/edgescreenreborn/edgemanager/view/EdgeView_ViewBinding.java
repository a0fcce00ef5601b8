/*
 * Binds the eight view fields of EdgeView from its inflated layout. ButterKnife.bind(this, this)
 * in EdgeView.init reaches this constructor with the view as both target and source.
 */
package com.selsalor.edgescreenreborn.edgemanager.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.appedge.view.FolderEdgeView;
import com.selsalor.edgescreenreborn.customview.CustomIndicator;
import com.selsalor.edgescreenreborn.customview.FastSelectView;

public class EdgeView_ViewBinding implements Unbinder {

    /**
     * Both edge_view_right and edge_view_left must define every id used here, because either one
     * may be inflated before binding, and findRequiredViewAsType throws on a missing or mistyped
     * view.
     */
    public EdgeView_ViewBinding(EdgeView target, View source) {
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.edgeViewPager, "field 'mViewPager'", ViewPager.class);
        target.customIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'customIndicator'", CustomIndicator.class);
        target.guildLine = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guildLine'", Guideline.class);
        target.btnSettings = Utils.findRequiredViewAsType(source, R.id.btnSettings, "field 'btnSettings'", AppCompatImageView.class);
        target.btnPreviewEdges = Utils.findRequiredViewAsType(source, R.id.btnPreviewEdges, "field 'btnPreviewEdges'", AppCompatImageView.class);
        target.folderEdgeView = Utils.findRequiredViewAsType(source, R.id.folderView, "field 'folderEdgeView'", FolderEdgeView.class);
        target.edgeTitle = Utils.findRequiredViewAsType(source, R.id.edgeTitle, "field 'edgeTitle'", TextView.class);
        target.fastSelectView = Utils.findRequiredViewAsType(source, R.id.fast_select_view, "field 'fastSelectView'", FastSelectView.class);
    }

    /**
     * There is nothing to release, and the bound fields keep their values after unbind.
     */
    @Override
    public void unbind() {
    }
}
