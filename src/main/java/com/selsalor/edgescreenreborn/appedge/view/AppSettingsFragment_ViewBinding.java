/*
 * Fills the nine view fields of AppSettingsFragment from the inflated settings layout when
 * ButterKnife.bind runs in onCreateView, so the fragment must bind before using any of them. Each
 * lookup throws an error naming the field if its id is missing or the view has another type. The
 * label switch field is bound to the R.id.sw_hide_label view.
 */
package com.selsalor.edgescreenreborn.appedge.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

public class AppSettingsFragment_ViewBinding implements Unbinder {
    public AppSettingsFragment_ViewBinding(AppSettingsFragment target, View source) {
        target.swShowItemLabel = Utils.findRequiredViewAsType(source, R.id.sw_hide_label, "field 'swShowItemLabel'", SwitchCompat.class);
        target.seekIconSize = Utils.findRequiredViewAsType(source, R.id.seekIconSize, "field 'seekIconSize'", BubbleSeekBar.class);
        target.seekColNumber = Utils.findRequiredViewAsType(source, R.id.seekColNumber, "field 'seekColNumber'", BubbleSeekBar.class);
        target.seekTextSize = Utils.findRequiredViewAsType(source, R.id.seekTextSize, "field 'seekTextSize'", BubbleSeekBar.class);
        target.seekEdgeRadius = Utils.findRequiredViewAsType(source, R.id.seekEdgeRadius, "field 'seekEdgeRadius'", BubbleSeekBar.class);
        target.tvLabelColor = Utils.findRequiredViewAsType(source, R.id.tv_label_color, "field 'tvLabelColor'", TextView.class);
        target.tvEdgeColor = Utils.findRequiredViewAsType(source, R.id.tv_edge_color, "field 'tvEdgeColor'", TextView.class);
        target.tvSaveData = Utils.findRequiredViewAsType(source, R.id.tv_save_data, "field 'tvSaveData'", TextView.class);
        // This is the container whose scroll changes the fragment observes through vp0.
        target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    }

    @Override
    public void unbind() {
    }
}
