/*
 * Fills viewPager and bottomNavigationView of a ContactSettingsActivity from the views with ids
 * pager and bottom_navigation under source. Each lookup throws if the view is missing or of
 * another type, and unbind leaves both fields set.
 */
package com.selsalor.edgescreenreborn.contactsedge.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.reborn.edgescreen.R;

public class ContactSettingsActivity_ViewBinding implements Unbinder {

  public ContactSettingsActivity_ViewBinding(ContactSettingsActivity target, View source) {
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.bottomNavigationView =  Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
  }
}
