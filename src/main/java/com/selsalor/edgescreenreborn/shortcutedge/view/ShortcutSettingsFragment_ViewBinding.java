/*
 * Fills the settings fragment's nine view fields from the inflated layout when
 * ButterKnife.bind(this, view) runs in onCreateView, before any listener is attached. Each lookup
 * goes by id and throws if the view is absent or has a different class, so the layout must provide
 * all nine. The switch with id sw_hide_label lands in swShowItemLabel. unbind is empty, so the
 * fields keep their view references after the view is destroyed.
 */
package com.selsalor.edgescreenreborn.shortcutedge.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

public class ShortcutSettingsFragment_ViewBinding implements Unbinder {
  public ShortcutSettingsFragment_ViewBinding(ShortcutSettingsFragment target, View source) {
    target.swShowItemLabel = Utils.findRequiredViewAsType(source, R.id.sw_hide_label, "field 'swShowItemLabel'", SwitchCompat.class);
    target.seekIconSize = Utils.findRequiredViewAsType(source, R.id.seekIconSize, "field 'seekIconSize'", BubbleSeekBar.class);
    target.seekColNumber = Utils.findRequiredViewAsType(source, R.id.seekColNumber, "field 'seekColNumber'", BubbleSeekBar.class);
    target.seekTextSize = Utils.findRequiredViewAsType(source, R.id.seekTextSize, "field 'seekTextSize'", BubbleSeekBar.class);
    target.seekEdgeRadius = Utils.findRequiredViewAsType(source, R.id.seekEdgeRadius, "field 'seekEdgeRadius'", BubbleSeekBar.class);
    target.tvLabelColor = Utils.findRequiredViewAsType(source, R.id.tv_label_color, "field 'tvLabelColor'", TextView.class);
    target.tvEdgeColor = Utils.findRequiredViewAsType(source, R.id.tv_edge_color, "field 'tvEdgeColor'", TextView.class);
    target.tvSaveData = Utils.findRequiredViewAsType(source, R.id.tv_save_data, "field 'tvSaveData'", TextView.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
  }
}
