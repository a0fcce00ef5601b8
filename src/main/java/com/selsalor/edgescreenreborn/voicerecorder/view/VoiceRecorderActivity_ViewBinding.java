/*
 * Assigns the activity's ViewPager and BottomNavigationView from its content view by id;
 * ButterKnife.bind in onCreate runs it before setupViewPager uses either field.
 */
package com.selsalor.edgescreenreborn.voicerecorder.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.ViewBinder;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.reborn.edgescreen.R;

public class VoiceRecorderActivity_ViewBinding implements Unbinder {
  public VoiceRecorderActivity_ViewBinding(VoiceRecorderActivity target, View source) {
    target.viewPager = ViewBinder.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.bottomNavigationView = ViewBinder.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  /**
   * Empty, so both fields stay assigned after unbinding.
   */
  @Override
  public void unbind() {
  }
}
