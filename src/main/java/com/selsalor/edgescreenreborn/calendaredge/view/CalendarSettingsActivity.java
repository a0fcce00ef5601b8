/*
 * Hosts a calendar edge's settings in a two-page ViewPager with a bottom navigation bar, where
 * page 0 is ChooseAccountFragment and page 1 is CalendarSettingsFragment. Both pages get the
 * activity's extras as arguments. The navigation bar and the pager keep each other in step: a
 * tapped item moves the pager, and a page change checks the matching item. The adapter keeps
 * references to both fragments. The colour picker and the permission result can then reach into
 * those pages: colours go into the style page's model, and a grant reloads the calendar list.
 */
package com.selsalor.edgescreenreborn.calendaredge.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.wv;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;

/**
 * Settings screen of a calendar edge, opened with the edge as extra "EDGE_MODEL". Page 0 picks the
 * device calendars shown by the edge, page 1 is the style page. READ_CALENDAR is asked at open;
 * a grant is announced with ACTION_UPDATE_PERMISSION so the panel reloads.
 */
public class CalendarSettingsActivity extends co0
        implements ColorPickerDialogListener, BottomNavigationView.OnNavigationItemSelectedListener {

    public static final int REQUEST_CALENDAR = 2030;

    public ViewPager viewPager;
    public BottomNavigationView bottomNavigationView;
    public Bundle arguments;
    public ChooseAccountFragment chooseAccountFragment;
    public CalendarSettingsFragment settingsFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getIntent().getExtras();
        // Without the edge extra there is nothing to edit, so the activity closes before any view
        // is set; the return keeps the code below from touching views that were never inflated.
        if (arguments == null || arguments.getSerializable("EDGE_MODEL") == null) {
            Toast.makeText(this, R.string.save_err, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.pager);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 2 keeps both fragments alive, so the references saved in
        // instantiateItem stay usable while the user switches pages.
        viewPager.setOffscreenPageLimit(2);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This relies on the menu's item order matching the pager's page order (0
                // calendars, 1 style).
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
            }
        });

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CALENDAR}, REQUEST_CALENDAR);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CALENDAR) {
            return;
        }
        // An empty grantResults means the request was cancelled, and that is treated like a
        // denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            wv.a("ACTION_UPDATE_PERMISSION", this);
            if (chooseAccountFragment != null) {
                // The first load found no calendars because the permission was missing, so the
                // list is read again now that it is granted.
                chooseAccountFragment.loadCalendars();
            }
        } else {
            Toast.makeText(this, R.string.permission_reject, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_add_item) {
            viewPager.setCurrentItem(0);
        } else if (item.getItemId() == R.id.action_setting_edge) {
            viewPager.setCurrentItem(1);
        }
        // Returning false keeps the bar from marking the item itself; the item is checked by the
        // page-change listener once the pager moves.
        return false;
    }

    /** Colour picked in the style page's dialog; the dialog id is the id of the view that opened it. */
    @Override
    public void onColorSelected(int dialogId, int color) {
        // The style page may not be created yet, and its model arrives asynchronously, so a colour
        // picked before either exists is dropped. Picked colours stay in memory until the page's
        // save button writes them.
        if (settingsFragment == null || settingsFragment.edgeModel == null) {
            return;
        }
        if (dialogId == R.id.tv_label_color) {
            settingsFragment.edgeModel.e = color;
            settingsFragment.tvLabelColor.setTextColor(color);
        } else if (dialogId == R.id.tv_edge_color) {
            settingsFragment.edgeModel.l = color;
            settingsFragment.tvEdgeColor.setTextColor(color);
        } else if (dialogId == R.id.tv_background_color) {
            settingsFragment.edgeModel.h = color;
            settingsFragment.tvColorBg.setTextColor(color);
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }

    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fragmentManager) {
            // Only the visible page is resumed; the other page is held at STARTED.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = position == 0 ? new ChooseAccountFragment() : new CalendarSettingsFragment();
            // Both pages receive the same bundle, so each reads "EDGE_MODEL" on its own.
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // getItem runs only when the FragmentManager has no fragment for the position, for
            // example not after the activity is recreated. Capturing here catches both new and
            // restored fragments.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                chooseAccountFragment = (ChooseAccountFragment) fragment;
            } else {
                settingsFragment = (CalendarSettingsFragment) fragment;
            }
            return fragment;
        }
    }
}
