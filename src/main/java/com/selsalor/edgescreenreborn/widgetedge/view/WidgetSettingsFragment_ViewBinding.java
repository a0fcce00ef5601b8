/*
 * Assigns WidgetSettingsFragment's seven view fields from the inflated fragment_settings_widget
 * view by id, checking each for its type.
 */
package com.selsalor.edgescreenreborn.widgetedge.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

public class WidgetSettingsFragment_ViewBinding implements Unbinder {

  /**
   * Runs from ButterKnife.bind in onCreateView, before edgeModel is checked, so all seven views
   * must exist even when the fragment then finishes. A missing or mistyped view throws an error
   * naming the field.
   */
  public WidgetSettingsFragment_ViewBinding(WidgetSettingsFragment target, View source) {
    target.seekTextSize = Utils.findRequiredViewAsType(source, R.id.seekTextSize, "field 'seekTextSize'",
        BubbleSeekBar.class);
    target.seekEdgeRadius = Utils.findRequiredViewAsType(source, R.id.seekEdgeRadius, "field 'seekEdgeRadius'",
        BubbleSeekBar.class);
    target.tvLabelColor = Utils.findRequiredViewAsType(source, R.id.tv_label_color, "field 'tvLabelColor'",
        TextView.class);
    target.tvEdgeColor = Utils.findRequiredViewAsType(source, R.id.tv_edge_color, "field 'tvEdgeColor'",
        TextView.class);
    target.tvSaveData = Utils.findRequiredViewAsType(source, R.id.tv_save_data, "field 'tvSaveData'",
        TextView.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'",
        ScrollView.class);
    target.seekPanelSize = Utils.findRequiredViewAsType(source, R.id.seekPanelSize, "field 'seekPanelSize'",
        BubbleSeekBar.class);
  }

  /**
   * Does nothing, so the fields keep their views after the fragment's view is gone.
   */
  @Override
  public void unbind() {
  }
}
