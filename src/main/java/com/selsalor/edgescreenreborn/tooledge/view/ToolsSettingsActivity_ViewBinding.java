/*
 * Binds the activity's pager and bottom navigation bar by resource id; findRequiredViewAsType
 * throws if either view is missing or of another type. unbind clears nothing, so the fields keep
 * their views.
 */
package com.selsalor.edgescreenreborn.tooledge.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.reborn.edgescreen.R;

public class ToolsSettingsActivity_ViewBinding implements Unbinder {
  public ToolsSettingsActivity_ViewBinding(ToolsSettingsActivity target, View source) {
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
  }
}
