/*
 * Hosts two pages in a ViewPager that is tied to a bottom navigation bar, and asks for external
 * storage read and write permission once the pager is set up. Page 0 is a MusicSettingsFragment
 * and page 1 a MusicDefaultFragment, and both get the launching intent's extras as arguments. The
 * action ACTION_DEFAULT_MUSIC opens page 1 first. Colors picked in the color dialog are written
 * into the settings fragment's fields and text views, which works only once instantiateItem has
 * stored that fragment. onPermissionResult closes the activity when the permission result is
 * negative.
 */
package com.selsalor.edgescreenreborn.musicedgeview.view;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bl0;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.g21;
import com.google.android.gms.dynamic.h21;
import com.google.android.gms.dynamic.il0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.yn0;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChooseAudioDefaultActivity extends co0 implements ColorPickerDialogListener,
        BottomNavigationView.OnNavigationItemSelectedListener {


    public ViewPager viewPager;
    public BottomNavigationView bottomNavigationView;
    /**
     * Set by the adapter's instantiateItem and null until page 0 has been created, hence the null
     * checks in onColorSelected.
     */
    public MusicSettingsFragment musicSettingsFragment;
    public Context context;
    /**
     * Page shown first: 0 by default, 1 when the intent action asks for the default music page.
     */
    public int startPage = 0;
    /**
     * Passed unchanged as arguments to both pages and may be null when the intent has no extras.
     */
    public Bundle extras;
    public Disposable permissionSubscription;

    @Override
    public void onDialogDismissed(int i) {

    }

    @Override
    public void onColorSelected(int id, int color) {
        // The dialog id is the view id of the text view that opened the picker; any other id is
        // ignored.
        switch (id){
            case R.id.tv_edge_color:
                if (musicSettingsFragment != null) {
                    // The color goes into field h of the fragment's settings and is shown at once
                    // as the text color.
                    musicSettingsFragment.settings.h = color;
                    musicSettingsFragment.tvEdgeColor.setTextColor(color);
                }
                break;
            case R.id.tv_label_color:
                if (musicSettingsFragment != null) {
                    // The label color goes into field e of the settings, and the label text view
                    // shows it.
                    musicSettingsFragment.settings.e = color;
                    musicSettingsFragment.tvLabelColor.setTextColor(color);
                }
                break;
        }


    }

    public void onPermissionResult(il0 permissionResult) {
        // A result whose a is false shows a rejection toast and ends the activity.
        if (!permissionResult.a) {
            Toast.makeText(context, R.string.permission_reject, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public void onSaveError(Throwable throwable) {
        // The same toast is shown whatever the throwable is.
        Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.extras = getIntent().getExtras();
        this.context = this;
        // The action is checked for null first, since an intent may carry no action.
        if (getIntent().getAction() != null && getIntent().getAction().equals("ACTION_DEFAULT_MUSIC")) {
            this.startPage = 1;
            Toast.makeText(context, R.string.select_music_default_first, Toast.LENGTH_SHORT).show();
        }
        setContentView(R.layout.activity_main);
        // Binding must come after setContentView, because it looks up the pager and the navigation
        // bar in the inflated layout, and setupViewPager uses both.
        ButterKnife.bind(this);
        setupViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a delayed permission result from reaching a destroyed activity.
        permissionSubscription.dispose();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add_item:
                this.viewPager.setCurrentItem(0);
                break;
            case R.id.action_setting_edge:
                this.viewPager.setCurrentItem(1);
                break;
        }
        // Returning false leaves the checked state to onPageSelected, which checks the item when
        // the page changes.
        return false;
    }

    public void setupViewPager() {
        this.viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), 1));
        // With only two pages, a limit of 2 keeps both alive, so the stored settings fragment
        // stays valid while page 1 is shown.
        this.viewPager.setOffscreenPageLimit(2);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Menu position i is checked for page i, so the menu order must match the page
                // order.
                bottomNavigationView.getMenu().getItem(i).setChecked(true);
            }
        });
        // For startPage 1 this scrolls to the second page, and onPageSelected(1) checks the second
        // menu item.
        this.viewPager.setCurrentItem(this.startPage, true);


        // Storage permission request
        bl0 permissionBuilder = wv.i(this);
        permissionBuilder.e(R.string.request_permission);
        permissionBuilder.d(R.string.permission_external);
        // Read and write storage permissions are requested together.
        permissionBuilder.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        permissionBuilder.h = true;
        permissionBuilder.b(R.string.goto_settings);
        permissionBuilder.c(R.string.permission_denied_message);
        permissionBuilder.b(android.R.string.cancel);
        // The permission result is delayed by 400 ms, subscribed on an io thread and delivered on
        // the main thread; g21 takes the result and h21 takes errors.
        permissionSubscription = ((yn0) permissionBuilder)
                .a()
                .delay(400, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new g21(this), new h21(this));
    }

    public class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fragmentManager, int i) {
            super(fragmentManager, i);
        }

        @Override
        public int getCount() {
            // Fixed at two pages to match the two navigation items.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = ChooseAudioDefaultActivity.this.extras;
            // Any position other than 0 gives a MusicDefaultFragment.
            if (position == 0) {
                MusicSettingsFragment musicSettingsFragment = new MusicSettingsFragment();
                musicSettingsFragment.setArguments(bundle);
                return musicSettingsFragment;
            }
            MusicDefaultFragment musicDefaultFragment = new MusicDefaultFragment();
            musicDefaultFragment.setArguments(bundle);
            return musicDefaultFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            // The FragmentManager can return an existing fragment here without calling getItem, so
            // the reference is taken here to stay valid after the activity is recreated.
            Fragment fragment = (Fragment) super.instantiateItem(viewGroup, i);
            if (i == 0) {
                musicSettingsFragment = (MusicSettingsFragment) fragment;
            }
            return fragment;
        }
    }
}
