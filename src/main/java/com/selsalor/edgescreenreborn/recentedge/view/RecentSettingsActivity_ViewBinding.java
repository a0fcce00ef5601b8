/*
 * Assigns a RecentSettingsActivity's view fields from its inflated layout. The constructor looks
 * up each view by id under the given root, checks it against the field's type and stores it. Ten
 * views are bound this way: one switch, four BubbleSeekBars, three text views, a scroll view and
 * the toolbar. The root must already hold the layout, because every lookup is required and fails
 * rather than leaving a field null.
 */
package com.selsalor.edgescreenreborn.recentedge.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

public class RecentSettingsActivity_ViewBinding implements Unbinder {
  public RecentSettingsActivity_ViewBinding(RecentSettingsActivity target, View source) {
    // The quoted string names the target field and only appears in the error raised when the id is
    // missing or the view has another type. The switch field is bound to the sw_hide_label id.
    target.swShowItemLabel = Utils.findRequiredViewAsType(source, R.id.sw_hide_label, "field 'swShowItemLabel'", SwitchCompat.class);
    target.seekIconSize = Utils.findRequiredViewAsType(source, R.id.seekIconSize, "field 'seekIconSize'", BubbleSeekBar.class);
    target.seekColNumber = Utils.findRequiredViewAsType(source, R.id.seekColNumber, "field 'seekColNumber'", BubbleSeekBar.class);
    target.seekTextSize = Utils.findRequiredViewAsType(source, R.id.seekTextSize, "field 'seekTextSize'", BubbleSeekBar.class);
    target.seekEdgeRadius = Utils.findRequiredViewAsType(source, R.id.seekEdgeRadius, "field 'seekEdgeRadius'", BubbleSeekBar.class);
    target.tvLabelColor = Utils.findRequiredViewAsType(source, R.id.tv_label_color, "field 'tvLabelColor'", TextView.class);
    target.tvEdgeColor = Utils.findRequiredViewAsType(source, R.id.tv_edge_color, "field 'tvEdgeColor'", TextView.class);
    target.tvSaveData = Utils.findRequiredViewAsType(source, R.id.tv_save_data, "field 'tvSaveData'", TextView.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Empty, so the fields set in the constructor keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
