/*
 * Fills the view fields of CalculatorSettingsActivity from its content view when ButterKnife.bind
 * runs in onCreate. Each field is looked up by resource id and type. A missing or mistyped view
 * makes the bind throw, with the field named in the message, so every id here must exist in
 * activity_calculator_settings.
 */
package com.selsalor.edgescreenreborn.calculatoredgeview.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.TextColorPreview;
import com.xw.repo.BubbleSeekBar;

public class CalculatorSettingsActivity_ViewBinding implements Unbinder {
  public CalculatorSettingsActivity_ViewBinding(CalculatorSettingsActivity target, View source) {
    target.seekTextSize = Utils.findRequiredViewAsType(source, R.id.seekTextSize, "field 'seekTextSize'", BubbleSeekBar.class);
    target.seekEdgeRadius = Utils.findRequiredViewAsType(source, R.id.seekEdgeRadius, "field 'seekEdgeRadius'", BubbleSeekBar.class);
    target.tvLabelColor = Utils.findRequiredViewAsType(source, R.id.tv_label_color, "field 'tvLabelColor'", TextColorPreview.class);
    target.tvEdgeColor = Utils.findRequiredViewAsType(source, R.id.tv_edge_color, "field 'tvEdgeColor'", TextColorPreview.class);
    // The tv_extra_color view becomes tvColorBg, which the activity pairs with field l of the
    // settings.
    target.tvColorBg = Utils.findRequiredViewAsType(source, R.id.tv_extra_color, "field 'tvColorBg'", TextColorPreview.class);
    target.tvSaveData = Utils.findRequiredViewAsType(source, R.id.tv_save_data, "field 'tvSaveData'", TextView.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Nothing is cleared here, so the activity keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
