package com.selsalor.edgescreenreborn.tooledge.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.sh;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.reborn.edgescreen.R;

/**
 * Looks the two views up by id in the inflated layout. unbind clears nothing, so the fields keep
 * their views afterwards.
 */
public class ToolsSettingsActivity_ViewBinding implements Unbinder {
  public ToolsSettingsActivity_ViewBinding(ToolsSettingsActivity target, View source) {
    target.viewPager = sh.a(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.bottomNavigationView = sh.a(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
  }
}
