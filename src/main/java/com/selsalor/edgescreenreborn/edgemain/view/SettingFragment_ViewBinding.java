/*
 * Binds every view field of SettingFragment in a single constructor pass: each id is looked up
 * under the given root view and cast to the field's type. unbind does nothing, so the fields keep
 * their views afterwards.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;

/**
 * Fills each SettingFragment field from its view id in the inflated layout. The quoted field names
 * are passed to Utils.findRequiredViewAsType with each id.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType throws an IllegalStateException that names the field when an id is
   * missing, so a layout lacking any of these ids fails in onCreateView.
   */
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    target.rlWaiting = Utils.findRequiredViewAsType(source, R.id.rl_waiting_settings, "field 'rlWaiting'", RelativeLayout.class);
    target.rlEdgeManager = Utils.findRequiredViewAsType(source, R.id.rl_edge_manage, "field 'rlEdgeManager'", RelativeLayout.class);
    target.rlTheme = Utils.findRequiredViewAsType(source, R.id.rl_theme, "field 'rlTheme'", RelativeLayout.class);
    target.rlEdgeSettings = Utils.findRequiredViewAsType(source, R.id.rl_edge_settings, "field 'rlEdgeSettings'", RelativeLayout.class);
    target.rlFullScreen = Utils.findRequiredViewAsType(source, R.id.rl_full_screen, "field 'rlFullScreen'", RelativeLayout.class);
    target.rlGesture = Utils.findRequiredViewAsType(source, R.id.rl_waiting_gesture, "field 'rlGesture'", RelativeLayout.class);
    target.rlUninstall = Utils.findRequiredViewAsType(source, R.id.rl_uninstall, "field 'rlUninstall'", RelativeLayout.class);
    target.rlBackup = Utils.findRequiredViewAsType(source, R.id.rl_backup_settings, "field 'rlBackup'", RelativeLayout.class);
    target.rlRounded = Utils.findRequiredViewAsType(source, R.id.rl_rounded_corner, "field 'rlRounded'", RelativeLayout.class);
    target.rlLanguage = Utils.findRequiredViewAsType(source, R.id.rl_language, "field 'rlLanguage'", RelativeLayout.class);
    target.rlEdgeLighting = Utils.findRequiredViewAsType(source, R.id.rl_edge_lighting, "field 'rlEdgeLighting'", RelativeLayout.class);
    // The full-screen switch is bound from sw_enable_service; the fragment reads and writes
    // EDGE_FULL_SCREEN through this view.
    target.swEnableFullScreen = Utils.findRequiredViewAsType(source, R.id.sw_enable_service, "field 'swEnableFullScreen'", SwitchCompat.class);
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tvLocal'", TextView.class);
    // The ad slot. SettingFragment empties it or places the native ad view in it.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_adplaceholder, "field 'frameLayout'", FrameLayout.class);
  }

  /**
   * Empty body: the target's fields are not cleared when unbinding.
   */
  @Override
  public void unbind() {
  }
}
