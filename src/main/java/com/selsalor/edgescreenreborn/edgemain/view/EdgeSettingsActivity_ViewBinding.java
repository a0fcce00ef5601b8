/*
 * Binds the five views of the edge settings layout to EdgeSettingsActivity's public fields by
 * resource id. visible_support_view goes to swInvisibleSupport, and fl_adplaceholder goes to
 * frameLayout, where showNativeAd puts the ad. findRequiredViewAsType throws if a view is missing
 * or of another type.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

public class EdgeSettingsActivity_ViewBinding implements Unbinder {
  public EdgeSettingsActivity_ViewBinding(EdgeSettingsActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swInvisibleSupport = Utils.findRequiredViewAsType(source, R.id.visible_support_view, "field 'swInvisibleSupport'", SwitchCompat.class);
    target.seekPanelSize = Utils.findRequiredViewAsType(source, R.id.seekPanelSize, "field 'seekPanelSize'", BubbleSeekBar.class);
    target.colorSupportView = Utils.findRequiredViewAsType(source, R.id.colorSupportView, "field 'colorSupportView'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_adplaceholder, "field 'frameLayout'", FrameLayout.class);
  }

  /**
   * Nothing is cleared, so the activity's fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
