/*
 * Looks up the activity's pager and bottom navigation by id in the given root view and stores them
 * in its fields; findRequiredViewAsType throws if either view is missing or has another type.
 */
package com.selsalor.edgescreenreborn.whatsappedge.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.reborn.edgescreen.R;

public class WhatsAppSettingsActivity_ViewBinding implements Unbinder {
  public WhatsAppSettingsActivity_ViewBinding(WhatsAppSettingsActivity target, View source) {
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
  }
}
