/*
 * Assigns the settings fragment's two seek bars, four clickable text views and scroll container
 * from the inflated view by id, passing the field name with each lookup for error reporting.
 * ButterKnife.bind in onCreateView runs it before any of these fields is used.
 */
package com.selsalor.edgescreenreborn.voicerecorder.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.ViewBinder;
import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

public class VoiceRecordSettingsFragment_ViewBinding implements Unbinder {
  public VoiceRecordSettingsFragment_ViewBinding(VoiceRecordSettingsFragment target, View source) {
    target.seekTextSize = ViewBinder.findRequiredViewAsType(source, R.id.seekTextSize, "field 'seekTextSize'", BubbleSeekBar.class);
    target.seekEdgeRadius = ViewBinder.findRequiredViewAsType(source, R.id.seekEdgeRadius, "field 'seekEdgeRadius'", BubbleSeekBar.class);
    target.tvLabelColor = ViewBinder.findRequiredViewAsType(source, R.id.tv_label_color, "field 'tvLabelColor'", TextView.class);
    target.tvEdgeColor = ViewBinder.findRequiredViewAsType(source, R.id.tv_edge_color, "field 'tvEdgeColor'", TextView.class);
    target.tvBackground = ViewBinder.findRequiredViewAsType(source, R.id.tv_background_color, "field 'tvBackground'", TextView.class);
    target.tvSaveData = ViewBinder.findRequiredViewAsType(source, R.id.tv_save_data, "field 'tvSaveData'", TextView.class);
    target.scrollContainer = ViewBinder.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
  }

  /**
   * Empty, so all seven fields stay assigned after unbinding.
   */
  @Override
  public void unbind() {
  }
}
