/*
 * Fills the activity's viewPager and bottomNavigationView by id when ButterKnife.bind(this) runs
 * in onCreate. findRequiredViewAsType throws if either view is missing or has another type, so the
 * layout must contain both.
 */
package com.selsalor.edgescreenreborn.shortcutedge.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.reborn.edgescreen.R;

public class ShortcutSettingsActivity_ViewBinding implements Unbinder {
  public ShortcutSettingsActivity_ViewBinding(ShortcutSettingsActivity target, View source) {
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
  }
}
