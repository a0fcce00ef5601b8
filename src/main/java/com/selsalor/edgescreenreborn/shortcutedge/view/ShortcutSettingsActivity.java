/*
 * Runs a two-page editor for a shortcut edge, with a view pager and a bottom navigation bar kept
 * in step with each other. It also makes one storage permission request at startup and offers
 * bridge methods that the settings page calls to push its edits into the preview page. onCreate
 * binds the views before requestStoragePermission runs, because that method uses viewPager and
 * bottomNavigationView straight away. Both pages receive the activity's intent extras as
 * arguments. The activity keeps references to whichever fragments the adapter has instantiated, so
 * each bridge method checks for null before touching the preview.
 */
package com.selsalor.edgescreenreborn.shortcutedge.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bl0;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.e41;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.f41;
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

/**
 * Two-page screen: page 0 previews the shortcut grid, page 1 edits the model. Color picker results
 * arrive here through onColorSelected(int, int) and are passed on to whichever pages exist.
 */
public class ShortcutSettingsActivity extends co0 implements ColorPickerDialogListener, BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Filled by ButterKnife.bind in onCreate; both are null before that call.
     */
    public ViewPager viewPager;
    public BottomNavigationView bottomNavigationView;
    /**
     * Assigned in requestStoragePermission during onCreate and disposed in onDestroy.
     */
    public Disposable mDisposable;
    public Context mContext;
    /**
     * Handed unchanged as arguments to both pages; it is null when the intent carries no extras.
     */
    public Bundle extras;


    /**
     * Set only by ScreenSlidePagerAdapter.instantiateItem, so either may still be null when a
     * callback arrives.
     */
    public ShortcutFragment shortcutFragment;
    public ShortcutSettingsFragment settingsFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be read before requestStoragePermission installs the adapter, because
        // getItem passes them to each new fragment.
        extras = getIntent().getExtras();
        setContentView(R.layout.activity_main);
        mContext = this;
        // Binding fills viewPager and bottomNavigationView from the layout and must come before
        // requestStoragePermission, which uses both.
        ButterKnife.bind(this);

        requestStoragePermission();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels the delayed permission result, so its subscribers do not run against a
        // destroyed activity.
        mDisposable.dispose();
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        Log.d("If_you_need_color", "" + color);
        // dialogId is the id the settings fragment passed to setDialogId, which is the id of the
        // tapped text view. For example, tapping tv_edge_color opens a dialog with id
        // R.id.tv_edge_color, and its result lands in the second case.
        switch (dialogId) {
            case R.id.tv_label_color:
                // The settings page stores the color in its model and tints its own label text so
                // the choice is visible; the preview then mirrors the change.
                if (settingsFragment != null) {
                    settingsFragment.edgeModel.e = color;
                    settingsFragment.tvLabelColor.setTextColor(color);
                }

                if (shortcutFragment != null) {
                    // Once updateEdgeRadius has run, edgeStyle is the same object as
                    // settingsFragment.edgeModel, so this write repeats the one above.
                    shortcutFragment.edgeStyle.e = color;
                    shortcutFragment.refreshSelectedAdapter(shortcutFragment.edgeStyle);
                }
                break;
            case R.id.tv_edge_color:
                if (settingsFragment != null) {
                    settingsFragment.edgeModel.h = color;
                    settingsFragment.tvEdgeColor.setTextColor(color);
                }

                if (shortcutFragment != null) {
                    shortcutFragment.edgeStyle.h = color;
                    // The edge color only needs a background change on the edge view, not an
                    // adapter refresh.
                    shortcutFragment.edgeView.setBackgroundColor(color);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A dismissed picker changes nothing, because colors are applied only in onColorSelected.
     */
    @Override
    public void onDialogDismissed(int dialogId) {

    }


    /**
     * Besides the permission request, this also sets up the pager and navigation; it runs once
     * from onCreate after the views are bound.
     */
    public void requestStoragePermission() {
        // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page reaches the resumed state.
        ScreenSlidePagerAdapter pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), 1);
        viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both fragments attached while the user switches tabs,
        // so both references stay set.
        viewPager.setOffscreenPageLimit(2);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Menu item order must match page order: page 0 is the add-items tab and page 1 is
                // the edge-settings tab, as in onNavigationItemSelected.
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        bl0 permissionBuilder = wv.i(this);
        permissionBuilder.e(R.string.request_permission);
        permissionBuilder.d(R.string.permission_external);
        permissionBuilder.b = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        permissionBuilder.h = true;
        permissionBuilder.b(R.string.goto_settings);
        permissionBuilder.c(R.string.permission_denied_message);
        permissionBuilder.b(android.R.string.cancel);
        // The result is held back 400 ms and delivered on the main thread; e41 receives each
        // result and f41 receives an error.
        mDisposable = ((yn0) permissionBuilder).a()
                .delay(400L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new e41(this), new f41(this));
    }


    /**
     * A denied permission ends the screen; a granted one needs no action here.
     */
    public void handlePermissionResult(il0 result) {
        if (!result.a) {
            Toast.makeText(mContext, R.string.permission_reject, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The throwable is not inspected, so every failure shows the same message.
     */
    public void showSaveError(Throwable throwable) {
        Toast.makeText(mContext, R.string.save_err, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returning false leaves the checked state to onPageSelected, which runs when setCurrentItem
     * changes the page, so the bar and the pager cannot diverge.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add_item:
                viewPager.setCurrentItem(0);
                break;
            case R.id.action_setting_edge:
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Used for edits that only change how items are drawn (label switch, text size, icon size),
     * which a fresh adapter bind covers.
     */
    public void applyEdgeModel(ey0 edgeModel2) {
        if (shortcutFragment != null)
            shortcutFragment.refreshSelectedAdapter(edgeModel2);
    }

    /**
     * refreshSelectedAdapter cannot change a span count, so a new GridLayoutManager is built with
     * edgeModel2.i columns; a value of 4 gives a four-column vertical grid. GridLayoutManager
     * rejects span counts below 1.
     */
    public void updateColumnCount(ey0 edgeModel2) {
        if (shortcutFragment != null) {
            GridLayoutManager mLayoutManager =
                    new GridLayoutManager(shortcutFragment.context, edgeModel2.i, GridLayoutManager.VERTICAL, false);
            shortcutFragment.rvSelectedApp.setLayoutManager(mLayoutManager);
        }
    }

    /**
     * Replaces the preview's edgeStyle with the caller's model object, so later writes through
     * either fragment hit the same instance. Only the two left corners are rounded, using g as dp.
     */
    public void updateEdgeRadius(ey0 edgeModel2) {
        if (shortcutFragment != null) {
            shortcutFragment.edgeStyle = edgeModel2;
            shortcutFragment.edgeView.setTopLeftRadiusDp(edgeModel2.g);
            shortcutFragment.edgeView.setBottomLeftRadiusDp(edgeModel2.g);
        }
    }

    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            // Fixed at two; getItem maps any position other than 0 to the settings page.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // Both pages get the same extras Bundle, from which ShortcutSettingsFragment reads
                // "EDGE_MODEL".
                Fragment fragment = new ShortcutFragment();
                fragment.setArguments(extras);
                return fragment;
            } else {
                Fragment fragment = new ShortcutSettingsFragment();
                fragment.setArguments(extras);
                return fragment;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation, FragmentPagerAdapter returns the fragment the FragmentManager
            // already holds without calling getItem, so references are captured here to cover both
            // new and restored fragments.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);

            switch (position) {
                case 0:
                    shortcutFragment = (ShortcutFragment) fragment;
                    break;
                case 1:
                    settingsFragment = (ShortcutSettingsFragment) fragment;
                    break;
                default:
                    break;
            }

            return fragment;
        }
    }

}
