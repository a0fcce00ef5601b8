/*
 * Hosts a three-page ViewPager tied to a BottomNavigationView. Tapping a navigation item moves the
 * pager, and the pager's page-selected callback checks the menu item at the same index, so menu
 * order must match page order 0, 1, 2. MainPagerAdapter builds the page fragments and keeps the
 * page-1 fragment in settingFragment for refreshSettings.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.co0;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.reborn.edgescreen.R;

import java.util.List;

public class MainActivity extends co0 implements
        BottomNavigationView.OnNavigationItemSelectedListener {

    public ViewPager viewPager;

    public BottomNavigationView bottomNavigationView;

    public SettingFragment settingFragment;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edge_preview:
                viewPager.setCurrentItem(0);
                break;
            case R.id.action_edge_settings:
                viewPager.setCurrentItem(1);
                break;
            case R.id.action_edge_more:
                viewPager.setCurrentItem(2);
                break;
        }
        // Returning false leaves checking to onPageSelected: tapping action_edge_more calls
        // setCurrentItem(2), the pager reports page 2, and menu item 2 becomes checked. Ids not
        // listed change nothing.
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every non-null fragment in the manager receives every result, so each must filter by
        // requestCode itself.
        FragmentManager manager = getSupportFragmentManager();
        List<Fragment> fragmentList = manager.getFragments();

        // not sure each fragment always not null
        for(Fragment fragment : fragmentList) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new MainFragment();
            } else if (position == 1) {
                return new SettingFragment();
            } else {
                return new OtherFragment();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter hands back a fragment the FragmentManager already holds, for
            // example after recreation, without calling getItem. Capturing it here keeps
            // settingFragment pointing at the instance actually shown.
            Fragment createdFragment = (Fragment) super.instantiateItem(container, position);
            if(position == 1) {
                settingFragment = (SettingFragment) createdFragment;
            }

            return createdFragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the views up in that
        // content, and setupViewPager needs the bound fields.
        setContentView(R.layout.activity_main_preview);

        ButterKnife.bind(this);
        setupViewPager();
    }

    public void setupViewPager() {
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the shown page's fragment
        // is resumed; a limit of 3 with 3 pages keeps every fragment created once the pager
        // populates.
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), 1);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
    }

    public void refreshSettings() {
        // settingFragment stays null until the pager has instantiated page 1, so this must not run
        // earlier.
        this.settingFragment.removeAds();
    }
}
