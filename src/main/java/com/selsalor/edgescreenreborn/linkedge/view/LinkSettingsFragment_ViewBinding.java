/*
 * Binds LinkSettingsFragment's nine control fields from the inflated settings layout by id and
 * type. ButterKnife's lookup throws an error naming the field if any id is missing.
 */
package com.selsalor.edgescreenreborn.linkedge.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

public class LinkSettingsFragment_ViewBinding implements Unbinder {
    public LinkSettingsFragment_ViewBinding(LinkSettingsFragment linkSettingsFragment, View view) {
        // The swShowItemLabel field is bound to the sw_hide_label id.
        linkSettingsFragment.swShowItemLabel = Utils.findRequiredViewAsType(view, R.id.sw_hide_label, "field 'swShowItemLabel'", SwitchCompat.class);
        // The fragment's seek bar callback switches on these ids, so renaming any of them silently
        // stops that bar from updating the style.
        linkSettingsFragment.seekIconSize = Utils.findRequiredViewAsType(view, R.id.seekIconSize, "field 'seekIconSize'", BubbleSeekBar.class);
        linkSettingsFragment.seekColNumber = Utils.findRequiredViewAsType(view, R.id.seekColNumber, "field 'seekColNumber'", BubbleSeekBar.class);
        linkSettingsFragment.seekTextSize = Utils.findRequiredViewAsType(view, R.id.seekTextSize, "field 'seekTextSize'", BubbleSeekBar.class);
        linkSettingsFragment.seekEdgeRadius = Utils.findRequiredViewAsType(view, R.id.seekEdgeRadius, "field 'seekEdgeRadius'", BubbleSeekBar.class);
        // tv_label_color and tv_edge_color are also the dialog ids that the activity's
        // onColorSelected compares against, which ties each picker result to the right style
        // field.
        linkSettingsFragment.tvLabelColor = Utils.findRequiredViewAsType(view, R.id.tv_label_color, "field 'tvLabelColor'", TextView.class);
        linkSettingsFragment.tvEdgeColor = Utils.findRequiredViewAsType(view, R.id.tv_edge_color, "field 'tvEdgeColor'", TextView.class);
        // onClick treats this id as the save button.
        linkSettingsFragment.tvSaveData = Utils.findRequiredViewAsType(view, R.id.tv_save_data, "field 'tvSaveData'", TextView.class);
        linkSettingsFragment.scrollContainer = Utils.findRequiredViewAsType(view, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    }

    @Override
    public void unbind() {
    }
}
