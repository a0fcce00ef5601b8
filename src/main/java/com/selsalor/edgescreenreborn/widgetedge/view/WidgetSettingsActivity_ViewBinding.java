/*
 * Assigns WidgetSettingsActivity's pager and bottom navigation fields from
 * activity_widget_settings by id. A missing view, or one of another type, fails with an error
 * naming the field.
 */
package com.selsalor.edgescreenreborn.widgetedge.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.reborn.edgescreen.R;

public class WidgetSettingsActivity_ViewBinding implements Unbinder {

  public WidgetSettingsActivity_ViewBinding(WidgetSettingsActivity target, View source) {
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'",
        ViewPager.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation,
        "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  /**
   * Does nothing, so the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
