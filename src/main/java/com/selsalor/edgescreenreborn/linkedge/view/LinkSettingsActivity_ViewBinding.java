package com.selsalor.edgescreenreborn.linkedge.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.reborn.edgescreen.R;

/**
 * onCreate binds before setupPager, so these two fields must be set here or the pager setup fails.
 */
public class LinkSettingsActivity_ViewBinding implements Unbinder {
    public LinkSettingsActivity_ViewBinding(LinkSettingsActivity linkSettingsActivity, View view) {
        linkSettingsActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'viewPager'", ViewPager.class);
        linkSettingsActivity.bottomNavigationView = Utils.findRequiredViewAsType(view, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
    }
}
