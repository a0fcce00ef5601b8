/*
 * Assigns the activity's pager and bottom navigation fields from the inflated layout. Each lookup
 * throws when its id is missing or its view has the wrong type. unbind leaves both fields set.
 */
package com.selsalor.edgescreenreborn.musicedgeview.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.reborn.edgescreen.R;

public class ChooseAudioDefaultActivity_ViewBinding implements Unbinder {
    public ChooseAudioDefaultActivity_ViewBinding(ChooseAudioDefaultActivity chooseAudioDefaultActivity, View view) {
        chooseAudioDefaultActivity.viewPager =  Utils.findRequiredViewAsType(view, R.id.pager, "field 'viewPager'", ViewPager.class);
        chooseAudioDefaultActivity.bottomNavigationView =  Utils.findRequiredViewAsType(view, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
    }
}
