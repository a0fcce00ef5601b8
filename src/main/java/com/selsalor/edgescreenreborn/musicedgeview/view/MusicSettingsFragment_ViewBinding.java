/*
 * Fills the six view fields of MusicSettingsFragment from the inflated layout by resource id,
 * checking that each view exists and has the expected type.
 */
package com.selsalor.edgescreenreborn.musicedgeview.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

public class MusicSettingsFragment_ViewBinding implements Unbinder {
    /**
     * findRequiredViewAsType throws if the id is missing or the view is of another class. The
     * quoted field name is used in that error message.
     */
    public MusicSettingsFragment_ViewBinding(MusicSettingsFragment target, View source) {
        target.seekTextSize = Utils.findRequiredViewAsType(source, R.id.seekTextSize, "field 'seekTextSize'", BubbleSeekBar.class);
        target.seekEdgeRadius = Utils.findRequiredViewAsType(source, R.id.seekEdgeRadius, "field 'seekEdgeRadius'", BubbleSeekBar.class);
        target.tvLabelColor = Utils.findRequiredViewAsType(source, R.id.tv_label_color, "field 'tvLabelColor'", TextView.class);
        target.tvEdgeColor = Utils.findRequiredViewAsType(source, R.id.tv_edge_color, "field 'tvEdgeColor'", TextView.class);
        target.tvSaveData = Utils.findRequiredViewAsType(source, R.id.tv_save_data, "field 'tvSaveData'", TextView.class);
        target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    }

    @Override
    public void unbind() {
    }
}
