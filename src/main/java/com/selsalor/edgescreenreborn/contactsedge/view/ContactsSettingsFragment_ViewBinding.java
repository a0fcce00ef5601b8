/*
 * Binds the ten views ContactsSettingsFragment uses from its inflated layout into its fields, run
 * by ButterKnife.bind in onCreateView. Each lookup throws if its id is missing or the view has
 * another type, naming the field in the message. The label switch is taken from sw_hide_label and
 * the direct-call switch from sw_enable_direct_call. unbind clears nothing, so the fields keep
 * their views after the fragment's view is destroyed.
 */
package com.selsalor.edgescreenreborn.contactsedge.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

public class ContactsSettingsFragment_ViewBinding implements Unbinder {
    public ContactsSettingsFragment_ViewBinding(ContactsSettingsFragment target, View source) {
        target.swShowItemLabel = Utils.findRequiredViewAsType(source, R.id.sw_hide_label, "field 'swShowItemLabel'", SwitchCompat.class);
        target.swDirectCall = Utils.findRequiredViewAsType(source, R.id.sw_enable_direct_call, "field 'swDirectCall'", SwitchCompat.class);
        target.seekIconSize = Utils.findRequiredViewAsType(source, R.id.seekIconSize, "field 'seekIconSize'", BubbleSeekBar.class);
        target.seekColNumber = Utils.findRequiredViewAsType(source, R.id.seekColNumber, "field 'seekColNumber'", BubbleSeekBar.class);
        target.seekTextSize = Utils.findRequiredViewAsType(source, R.id.seekTextSize, "field 'seekTextSize'", BubbleSeekBar.class);
        target.seekEdgeRadius = Utils.findRequiredViewAsType(source, R.id.seekEdgeRadius, "field 'seekEdgeRadius'", BubbleSeekBar.class);
        target.tvLabelColor = Utils.findRequiredViewAsType(source, R.id.tv_label_color, "field 'tvLabelColor'", TextView.class);
        target.tvEdgeColor = Utils.findRequiredViewAsType(source, R.id.tv_edge_color, "field 'tvEdgeColor'", TextView.class);
        target.tvSaveData = Utils.findRequiredViewAsType(source, R.id.tv_save_data, "field 'tvSaveData'", TextView.class);
        // The scroll container is the view whose scroll listener onCreateView attaches.
        target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    }

    @Override
    public void unbind() {
    }
}
