/*
 * Hosts a two-page ViewPager with a bottom navigation bar: page 0 is an AppFragment and page 1 an
 * AppSettingsFragment, and both are built from the activity's intent extras. The settings page
 * writes slider and colour changes into its ey0 model and calls applyEdgeModel, updateEdgeRadius
 * or updateGridColumns here, which push that model into the AppFragment's views. Colour-picker
 * results arrive in onColorSelected and update both pages. The fragment references are captured in
 * instantiateItem and stay null until the pager creates each page, so every cross-page call checks
 * them first.
 */
package com.selsalor.edgescreenreborn.appedge.view;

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
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bl0;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.il0;
import com.google.android.gms.dynamic.ro0;
import com.google.android.gms.dynamic.tp0;
import com.google.android.gms.dynamic.up0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.yn0;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AppSettingsActivity extends co0 implements
    ColorPickerDialogListener,
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Filled by ButterKnife.bind in onCreate through AppSettingsActivity_ViewBinding, and null
     * before that call.
     */
    public ViewPager viewPager;
    public BottomNavigationView bottomNavigationView;

    public Context context;
    public Bundle intentExtras;
    /**
     * Set by MainPagerAdapter.instantiateItem and null until the pager creates that page.
     */
    public AppFragment appFragment;
    public AppSettingsFragment settingsFragment;

    /**
     * Kept so that onDestroy can dispose the permission request started in initViews and stop
     * delivery to a finished activity.
     */
    public Disposable loadDisposable;

    // Color picker result: viewId is the id of the view whose color was picked
    @Override
    public void onColorSelected(int viewId, int color) {
        Log.d("If_you_need_color", "" + color);
        // The id is the one AppSettingsFragment.onClick passes to setDialogId. Each case updates
        // both pages so the settings text and the preview stay in step.
        switch (viewId) {
            case R.id.tv_edge_color:
                if (settingsFragment != null) {
                    settingsFragment.edgeModel.h = color;
                    settingsFragment.tvEdgeColor.setTextColor(color);
                }
                if (appFragment != null) {
                    appFragment.settingsData.h = color;
                    appFragment.edgeView.setBackgroundColor(color);
                }
                break;

            case R.id.tv_label_color:
                if (settingsFragment != null) {
                    settingsFragment.edgeModel.e = color;
                    settingsFragment.tvLabelColor.setTextColor(color);
                }
                // The label colour goes through updateSettings with the whole model, while the
                // edge colour above is applied straight to edgeView.
                if (appFragment != null) {
                    appFragment.settingsData.e = color;
                    appFragment.updateSettings(appFragment.settingsData);
                }
                break;
        }
    }

    @Override
    public void onDialogDismissed(int i) {
    }

    /**
     * Clears the adapter's h, installs the model as its g and rebinds every item. The settings
     * page calls this after icon size, text size or label visibility changes.
     */
    public void applyEdgeModel(ey0 edgeModel) {
        if (appFragment != null) {
            ro0 adapter = appFragment.adapterSelectApp;
            adapter.h = null;
            adapter.g = edgeModel;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The preview page now shares the given model object. Only the two left corners take the g
     * value in dp; for example, a radius of 12 gives 12 dp top-left and bottom-left corners and
     * leaves the right corners unchanged.
     */
    public void updateEdgeRadius(ey0 edgeModel) {
        if (appFragment != null) {
            appFragment.settingsData = edgeModel;
            appFragment.edgeView.setTopLeftRadiusDp(edgeModel.g);
            appFragment.edgeView.setBottomLeftRadiusDp(edgeModel.g);
        }
    }

    /**
     * The span count is edgeModel.i, so a value of 4 lays the selected apps out in four columns.
     * It must be at least 1, because GridLayoutManager rejects smaller span counts.
     */
    public void updateGridColumns(ey0 edgeModel) {
        if (appFragment != null) {
            appFragment.rvSelectedApp.setLayoutManager(new GridLayoutManager(appFragment.context, edgeModel.i));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initViews because the pager adapter hands this same bundle to both fragments
        // as their arguments.
        intentExtras = getIntent().getExtras();
        setContentView(R.layout.activity_main);
        context = this;
        // Binding must come after setContentView so the views exist, and before initViews, which
        // uses them.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadDisposable.dispose();
    }

    public void initViews() {
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), 1);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so the captured references
        // stay usable while the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Relies on the menu order matching the page order (item 0 is page 0, item 1 is
                // page 1), as onNavigationItemSelected maps them.
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
            }
        });

        // Requests both external-storage permissions, set up with the string resources shown.
        bl0 permissionBuilder = wv.i(this);
        permissionBuilder.e(R.string.request_permission);
        permissionBuilder.d(R.string.permission_external);
        permissionBuilder.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        permissionBuilder.h = true;
        permissionBuilder.b(R.string.goto_settings);
        permissionBuilder.c(R.string.permission_denied_message);
        permissionBuilder.b(android.R.string.cancel);
        // The result is delayed by 400 ms, subscribed on the io scheduler and delivered on the
        // main thread to tp0 on success or to up0 on error.
        loadDisposable = ((yn0) permissionBuilder).a()
                .delay(400L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new tp0(this), new up0(this));
    }


    /**
     * A false result.a shows the rejection toast and closes the activity. A true result leaves the
     * activity running.
     */
    public void onPermissionResult(il0 result) {
        if (!result.a) {
            Toast.makeText(context, R.string.permission_reject, Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    public void onSaveError(Throwable error) {
        Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning false stops BottomNavigationView from checking the item itself. onPageSelected
        // checks it once the pager moves, so taps and swipes follow one path.
        switch (menuItem.getItemId()) {
            case R.id.action_add_item:
                viewPager.setCurrentItem(0);
                return false;

            case R.id.action_setting_edge:
                viewPager.setCurrentItem(1);
                return false;
        }
        return false;
    }

    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            if (position == 0) {
                fragment = new AppFragment();
            } else {
                fragment = new AppSettingsFragment();
            }
            // AppSettingsFragment reads its EDGE_MODEL entry from this shared bundle.
            fragment.setArguments(intentExtras);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super can return a fragment the FragmentManager already holds, for example after
            // recreation, without calling getItem. That is why the references are captured here.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    appFragment = (AppFragment) fragment;
                    break;
                case 1:
                    settingsFragment = (AppSettingsFragment) fragment;
                    break;
            }
            return fragment;

        }
    }

}
