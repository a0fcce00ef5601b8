/*
 * Fills the fragment's eleven view fields from the inflated layout by resource id. Each lookup
 * uses findRequiredViewAsType, which throws if the id is missing or the view has another type, so
 * fragment_settings_tool must contain all eleven views. ButterKnife.bind in onCreateView runs this
 * constructor, and the fragment's listener setup then relies on every field being set.
 */
package com.selsalor.edgescreenreborn.tooledge.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

public class ToolsSettingsFragment_ViewBinding implements Unbinder {
  public ToolsSettingsFragment_ViewBinding(ToolsSettingsFragment target, View source) {
    // The field swShowItemLabel is bound to the view with id sw_hide_label; only the id has to
    // match the layout.
    target.swShowItemLabel = Utils.findRequiredViewAsType(source, R.id.sw_hide_label, "field 'swShowItemLabel'", SwitchCompat.class);
    target.seekIconSize = Utils.findRequiredViewAsType(source, R.id.seekIconSize, "field 'seekIconSize'", BubbleSeekBar.class);
    target.seekColNumber = Utils.findRequiredViewAsType(source, R.id.seekColNumber, "field 'seekColNumber'", BubbleSeekBar.class);
    target.seekTextSize = Utils.findRequiredViewAsType(source, R.id.seekTextSize, "field 'seekTextSize'", BubbleSeekBar.class);
    target.seekEdgeRadius = Utils.findRequiredViewAsType(source, R.id.seekEdgeRadius, "field 'seekEdgeRadius'", BubbleSeekBar.class);
    // The four colour views use the same ids the fragment later passes as colour dialog ids, and
    // onColorSelected switches on them.
    target.tvLabelColor = Utils.findRequiredViewAsType(source, R.id.tv_label_color, "field 'tvLabelColor'", TextView.class);
    target.tvEdgeColor = Utils.findRequiredViewAsType(source, R.id.tv_edge_color, "field 'tvEdgeColor'", TextView.class);
    // The id floatingActionButton is the one onClick checks to start a save.
    target.btnSaveData = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'btnSaveData'", FloatingActionButton.class);
    target.bgColor1 = Utils.findRequiredViewAsType(source, R.id.bg_color_1, "field 'bgColor1'", TextView.class);
    target.bgColor2 = Utils.findRequiredViewAsType(source, R.id.bg_color_2, "field 'bgColor2'", TextView.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
  }

  /**
   * Nothing is cleared, so after the fragment's view is destroyed the fields still point to the
   * old views.
   */
  @Override
  public void unbind() {
  }
}
