package com.selsalor.edgescreenreborn.linkedge.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.sh;
import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

/**
 * Fills the settings page's view fields. Each quoted text names the field being filled.
 */
public class LinkSettingsFragment_ViewBinding implements Unbinder {
    public LinkSettingsFragment_ViewBinding(LinkSettingsFragment linkSettingsFragment, View view) {
        // The switch field is bound to the sw_hide_label id.
        linkSettingsFragment.swShowItemLabel = sh.a(view, R.id.sw_hide_label, "field 'swShowItemLabel'", SwitchCompat.class);
        linkSettingsFragment.seekIconSize = sh.a(view, R.id.seekIconSize, "field 'seekIconSize'", BubbleSeekBar.class);
        linkSettingsFragment.seekColNumber = sh.a(view, R.id.seekColNumber, "field 'seekColNumber'", BubbleSeekBar.class);
        linkSettingsFragment.seekTextSize = sh.a(view, R.id.seekTextSize, "field 'seekTextSize'", BubbleSeekBar.class);
        linkSettingsFragment.seekEdgeRadius = sh.a(view, R.id.seekEdgeRadius, "field 'seekEdgeRadius'", BubbleSeekBar.class);
        // These two ids are also the dialogId values the activity compares against, so renaming
        // either breaks color handling.
        linkSettingsFragment.tvLabelColor = sh.a(view, R.id.tv_label_color, "field 'tvLabelColor'", TextView.class);
        linkSettingsFragment.tvEdgeColor = sh.a(view, R.id.tv_edge_color, "field 'tvEdgeColor'", TextView.class);
        linkSettingsFragment.tvSaveData = sh.a(view, R.id.tv_save_data, "field 'tvSaveData'", TextView.class);
        linkSettingsFragment.scrollContainer = sh.a(view, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    }

    @Override
    public void unbind() {
    }
}
