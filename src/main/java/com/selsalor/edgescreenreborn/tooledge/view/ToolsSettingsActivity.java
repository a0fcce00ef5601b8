/*
 * Hosts a two-page ViewPager, with a ToolFragment at position 0 and a ToolsSettingsFragment at
 * position 1, keeps it in step with a bottom navigation bar, and runs a storage-permission request
 * when it starts. The settings page calls updateEdgeModel, updateColumnCount and updateEdgeRadius
 * on this activity, and colour dialogs report back through onColorSelected. These methods push
 * each change into the ToolFragment's model and views so the preview follows the settings. Both
 * page references are captured in TabPagerAdapter.instantiateItem and stay null until the pager
 * creates each page, so every update checks them first.
 */
package com.selsalor.edgescreenreborn.tooledge.view;

import android.Manifest;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bl0;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.il0;
import com.google.android.gms.dynamic.l51;
import com.google.android.gms.dynamic.m51;
import com.google.android.gms.dynamic.s41;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.yn0;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ToolsSettingsActivity extends co0 implements ColorPickerDialogListener, BottomNavigationView.OnNavigationItemSelectedListener {
    public Bundle intentExtras;
    public ViewPager viewPager;
    public BottomNavigationView bottomNavigationView;
    /**
     * Holds the activity itself; the permission and save toasts use it.
     */
    public Context context;
    /**
     * Assigned in setupContent; onDestroy disposes it, so it needs onCreate to have reached
     * setupContent.
     */
    public Disposable disposable;
    /**
     * Both page fields are written only by TabPagerAdapter.instantiateItem and read by
     * onColorSelected and the update methods.
     */
    public ToolsSettingsFragment settingsFragment;
    public ToolFragment toolFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the pages exist so getItem can pass the same extras to both pages; with no
        // extras the settings page gets null arguments, shows an error toast and finishes this
        // activity.
        intentExtras = getIntent().getExtras();
        setContentView(R.layout.activity_main);

        context = this;
        // setContentView must come first because bind looks the views up in the content; bind
        // fills viewPager and bottomNavigationView, which setupContent uses at once.
        ButterKnife.bind(this);

        setupContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }


    public void setupContent() {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), 1);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages' views alive while paging, so the
        // views the update methods touch stay attached.
        viewPager.setOffscreenPageLimit(2);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Assumes menu item index equals page position, so page 1 checks the second menu
                // item.
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        bl0 permissionBuilder = wv.i(this);
        permissionBuilder.e(R.string.request_permission);
        permissionBuilder.d(R.string.permission_external);
        permissionBuilder.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
        permissionBuilder.h = true;
        permissionBuilder.b(R.string.goto_settings);
        permissionBuilder.c(R.string.permission_denied_message);
        permissionBuilder.b(android.R.string.cancel);
        // The result of a() is delayed 400 ms and then delivered on the main thread, so the two
        // consumers built on this activity may touch views and show toasts.
        disposable = ((yn0) permissionBuilder)
            .a()
            .delay(400L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new l51(this), new m51(this));
    }

    @Override
    public void onDialogDismissed(int id) {

    }


    /***
     * Permission Result Consumer
     * @param result
     */
    public void onPermissionResult(il0 result) {
        // When the result's flag a is false, the screen shows a toast and closes.
        if (!result.a) {
            Toast.makeText(context, R.string.permission_reject, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Only reports the failure; the activity stays open.
     */
    public void onSaveError(Throwable throwable) {
        Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int pageSelected;
        switch (item.getItemId()) {
            case R.id.action_add_item: {
                pageSelected = 0;
                viewPager.setCurrentItem(pageSelected);
            }
            break;
            case R.id.action_setting_edge: {
                pageSelected = 1;
                viewPager.setCurrentItem(pageSelected);
            }
            break;
        }

        // Returning false leaves the bar's checked state alone; setCurrentItem triggers
        // onPageSelected, which checks the item. Tapping action_setting_edge gives
        // setCurrentItem(1), then onPageSelected(1), then the second item checked.
        return false;
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // The default label shares case 1, so any position other than 0 builds the settings
            // page; getCount keeps positions to 0 and 1.
            switch (position) {
                case 0: {
                    fragment = new ToolFragment();
                    fragment.setArguments(intentExtras);
                }
                break;

                default:
                case 1: {
                    fragment = new ToolsSettingsFragment();
                    fragment.setArguments(intentExtras);
                }
                break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the two cases in getItem and the two menu items.
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // This is the only place the page references are captured, and onColorSelected(int id,
            // int color) depends on them being set.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // save the appropriate reference depending on position
            switch (position) {
                // super.instantiateItem can return a fragment the FragmentManager already holds,
                // as after recreation, without calling getItem, so capturing here covers both new
                // and restored pages.
                case 0:
                    toolFragment = (ToolFragment) fragment;
                    break;
                case 1:
                    settingsFragment = (ToolsSettingsFragment) fragment;
                    break;
            }
            return fragment;
        }
    }

    @Override
    public void onColorSelected(int id, int color) {
        Log.d("If_you_need_color", color + "");
        // The id is the dialog id the settings page set from the clicked view's id.
        switch (id) {
            // Background colours change only the settings model (fields l and m) and the tapped
            // label's text colour; the tool page is not touched.
            case R.id.bg_color_1:
                if (settingsFragment != null) {
                    settingsFragment.edgeModel.l = color;
                    settingsFragment.bgColor1.setTextColor(color);
                }
                break;
            case R.id.bg_color_2:
                if (settingsFragment != null) {
                    settingsFragment.edgeModel.m = color;
                    settingsFragment.bgColor2.setTextColor(color);
                }
                break;
            // The edge colour goes to both pages: field h of each model and the preview's
            // background. Once updateEdgeRadius has run, edgeStyle is the settings model itself,
            // so both writes hit one object.
            case R.id.tv_edge_color:
                if (settingsFragment != null) {
                    settingsFragment.edgeModel.h = color;
                    settingsFragment.tvEdgeColor.setTextColor(color);
                }
                if (toolFragment != null) {
                    toolFragment.edgeStyle.h = color;
                    toolFragment.edgeView.setBackgroundColor(color);
                }
                break;
            case R.id.tv_label_color:
                if (settingsFragment != null) {
                    settingsFragment.edgeModel.e = color;
                    settingsFragment.tvLabelColor.setTextColor(color);
                }
                if (toolFragment != null) {
                    // The label colour reaches the tool page through updateSelectedModel with the
                    // changed edgeStyle rather than by setting a view directly.
                    ey0 edgeConfig = toolFragment.edgeStyle;
                    edgeConfig.e = color;
                    toolFragment.updateSelectedModel(edgeConfig);
                }
                break;

        }
    }

    public void updateEdgeModel(ey0 edgeModel) {
        if (toolFragment != null) {
            s41 selectedAppAdapter = toolFragment.selectedAppAdapter;
            // Clears h and sets the new model as g before notifyDataSetChanged, so every item is
            // rebound against the new model.
            selectedAppAdapter.h = null;
            selectedAppAdapter.g = edgeModel;
            selectedAppAdapter.notifyDataSetChanged();
        }
    }

    public void updateColumnCount(ey0 edgeModel) {
        if (toolFragment != null) {
            // A new layout manager is built on each call because the span count is fixed at
            // construction; edgeModel.i of 4 gives four columns, and GridLayoutManager rejects a
            // count below 1.
            GridLayoutManager mLayoutManager = new GridLayoutManager(toolFragment.context,
                edgeModel.i, LinearLayoutManager.VERTICAL, false);
            toolFragment.rvSelectedApp.setLayoutManager(mLayoutManager);
        }
    }

    public void updateEdgeRadius(ey0 edgeModel) {
        if (toolFragment != null) {
            // Points the tool page at the settings model object, so later colour writes land on
            // it; g of 12 rounds the top-left and bottom-left corners to 12 dp and leaves the
            // right corners alone.
            toolFragment.edgeStyle = edgeModel;
            toolFragment.edgeView.setTopLeftRadiusDp(edgeModel.g);
            toolFragment.edgeView.setBottomLeftRadiusDp(edgeModel.g);
        }
    }
}
