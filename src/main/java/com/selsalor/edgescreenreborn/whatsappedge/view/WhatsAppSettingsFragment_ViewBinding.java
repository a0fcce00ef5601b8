/*
 * Fills the fragment's nine view fields from the inflated layout by id, and findRequiredViewAsType
 * throws if any view is missing or has a different type. ButterKnife.bind(this, view) in
 * onCreateView reaches this constructor, so all nine fields are set before the fragment attaches
 * its listeners.
 */
package com.selsalor.edgescreenreborn.whatsappedge.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

public class WhatsAppSettingsFragment_ViewBinding implements Unbinder {
  public WhatsAppSettingsFragment_ViewBinding(WhatsAppSettingsFragment target, View source) {
    // The switch field is bound to the view with id sw_hide_label.
    target.swShowItemLabel = Utils.findRequiredViewAsType(source, R.id.sw_hide_label,"field 'swShowItemLabel'", SwitchCompat.class);
    target.seekIconSize = Utils.findRequiredViewAsType(source, R.id.seekIconSize,"field 'seekIconSize'", BubbleSeekBar.class);
    target.seekColNumber = Utils.findRequiredViewAsType(source, R.id.seekColNumber,"field 'seekColNumber'", BubbleSeekBar.class);
    target.seekTextSize = Utils.findRequiredViewAsType(source, R.id.seekTextSize,"field 'seekTextSize'", BubbleSeekBar.class);
    target.seekEdgeRadius = Utils.findRequiredViewAsType(source, R.id.seekEdgeRadius,"field 'seekEdgeRadius'", BubbleSeekBar.class);
    target.tvLabelColor = Utils.findRequiredViewAsType(source, R.id.tv_label_color,"field 'tvLabelColor'", TextView.class);
    target.tvEdgeColor = Utils.findRequiredViewAsType(source, R.id.tv_edge_color,"field 'tvEdgeColor'", TextView.class);
    target.tvSaveData = Utils.findRequiredViewAsType(source, R.id.tv_save_data,"field 'tvSaveData'", TextView.class);
    // The fragment attaches its scroll listener to this container's view tree observer.
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container,"field 'scrollContainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
  }
}
