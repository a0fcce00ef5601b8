/*
 * Binds MainActivity's viewPager and bottomNavigationView by id; findRequiredViewAsType throws if
 * either view is missing or of another type, so both ids must exist in activity_main_preview.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.reborn.edgescreen.R;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(MainActivity mainActivity, View rootView) {
        mainActivity.viewPager = Utils.findRequiredViewAsType(rootView, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        mainActivity.bottomNavigationView = Utils.findRequiredViewAsType(rootView, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
    }
}
