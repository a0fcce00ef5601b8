/*
 * Opened from WidgetEdgeView's edit button, it shows three pages in a ViewPager driven by a bottom
 * navigation bar, and each of the two follows the other. Every page gets the activity's extras
 * bundle, which carries the edge model under EDGE_MODEL. The adapter keeps a reference to the
 * third page. Colors picked in dialogs launched from that page are written straight into its
 * edgeStyle and shown on its color buttons.
 */
package com.selsalor.edgescreenreborn.widgetedge.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.co0;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;

/**
 * Hosts three settings pages. Colors chosen in dialogs arrive through onColorSelected(int, int) and
 * are applied to the settings page.
 */
public class WidgetSettingsActivity extends co0
        implements ColorPickerDialogListener, BottomNavigationView.OnNavigationItemSelectedListener {
    public ViewPager viewPager;
    public BottomNavigationView bottomNavigationView;
    /**
     * Extras from the launching intent; the same Bundle instance is handed to all three pages. It
     * is null when the intent had no extras.
     */
    public Bundle arguments;

    /**
     * Set only when the adapter instantiates position 2. It is null before that, which is why
     * onColorSelected checks it.
     */
    public WidgetSettingsFragment widgetSettingsFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        arguments = intent.getExtras();
        setContentView(R.layout.activity_widget_settings);
        // Binding must follow setContentView so that viewPager and bottomNavigationView exist for
        // setupViewPager.
        ButterKnife.bind(this);
        setupViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setupViewPager() {
        int i = 1 >> 1;
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        WidgetSettingsActivity.PagerAdapter adapter = new WidgetSettingsActivity.PagerAdapter(getSupportFragmentManager(), 1);
        viewPager.setAdapter(adapter);
        // A limit of 3 covers every other page from any of the three positions, so no page is torn
        // down while paging and the settings fragment keeps its unsaved edits.
        viewPager.setOffscreenPageLimit(3);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        // Keep the bottom navigation selection in sync with the visible page
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Assumes menu item i matches page i, the same mapping that
                // onNavigationItemSelected uses.
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onDialogDismissed(int id) {
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        Log.d("If_you_need_color", color + "");
        // Dialog ids are the view ids that WidgetSettingsFragment sets: the label color goes to
        // edgeStyle.e and the edge color to edgeStyle.h. Both changes stay in memory until that
        // fragment saves.
        switch (dialogId) {
            case R.id.tv_label_color:
                if (widgetSettingsFragment != null) {
                    widgetSettingsFragment.edgeStyle.e = color;
                    widgetSettingsFragment.tvLabelColor.setTextColor(color);
                }
                break;
            case R.id.tv_edge_color:
                if (widgetSettingsFragment != null) {
                    widgetSettingsFragment.edgeStyle.h = color;
                    widgetSettingsFragment.tvEdgeColor.setTextColor(color);
                }
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_add_item:
                viewPager.setCurrentItem(0);
                break;
            case R.id.action_resize:
                viewPager.setCurrentItem(1);
                break;
            case R.id.action_setting_edge:
                viewPager.setCurrentItem(2);
                break;
        }
        // Returning false leaves the tapped item unchecked here; the page change from
        // setCurrentItem fires onPageSelected, which checks the item.
        return false;
    }

    public class PagerAdapter extends FragmentPagerAdapter {
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                Fragment fragment = new ListWidgetFragment();
                fragment.setArguments(arguments);
                return fragment;
            }
            if (position == 1) {
                Fragment fragment = new ResizeWidgetFragment();
                fragment.setArguments(arguments);
                return fragment;
            }
            Fragment fragment = new WidgetSettingsFragment();
            fragment.setArguments(arguments);
            return fragment;

        }

        @Override
        public int getCount() {
            return 3;
        }

        public PagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 2)
                widgetSettingsFragment = (WidgetSettingsFragment) fragment;
            return fragment;
        }
    }
}
