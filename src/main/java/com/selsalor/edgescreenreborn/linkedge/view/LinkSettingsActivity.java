/*
 * Sets up a two-page pager tied to a bottom navigation bar, asks for storage permission, and
 * passes style edits from the settings page to the link page. Each page is built with the
 * activity's intent extras as its arguments, and the pager adapter records both live page
 * instances in fields. The update methods and onColorSelected read those fields and skip any page
 * that has not been created yet. Navigation taps move the pager and page changes move the
 * navigation check mark, so the two stay in step from either side.
 */
package com.selsalor.edgescreenreborn.linkedge.view;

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
import com.google.android.gms.dynamic.d11;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.il0;
import com.google.android.gms.dynamic.v11;
import com.google.android.gms.dynamic.w11;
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
 * Hosts two pages, the link list and its style settings. It holds both fragments so edits on the
 * settings page show at once on the link page. It also receives the color dialog result through
 * onColorSelected(int, int).
 */
public class LinkSettingsActivity extends co0 implements ColorPickerDialogListener, BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Read in onCreate and passed as the arguments of both pages.
     */
    public Bundle intentExtras;
    public LinkFragment linkFragment;
    public LinkSettingsFragment settingsFragment;
    public BottomNavigationView bottomNavigationView;
    /**
     * Permission request subscription, created in setupPager and disposed in onDestroy.
     */
    public Disposable disposable;
    public Context context;
    public ViewPager viewPager;

    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public int getCount() {
            // Index 0 is the link page, and any other index gets the settings page.
            return 2;
        }

        @Override
        public Fragment getItem(int i) {
            if (i == 0) {
                Bundle bundle = intentExtras;
                Fragment linkFragment = new LinkFragment();
                linkFragment.setArguments(bundle);
                return linkFragment;
            }
            Bundle bundle = intentExtras;
            Fragment linkSettingsFragment = new LinkSettingsFragment();
            linkSettingsFragment.setArguments(bundle);
            return linkSettingsFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            // Keep references to the pages so settings changes can be previewed live
            Fragment fragment = (Fragment) super.instantiateItem(viewGroup, i);
            // super.instantiateItem returns the fragment that is already attached when the page
            // exists, for example after recreation, so these fields also pick up restored pages
            // and not only the ones built by getItem.
            if (i == 0) {
                linkFragment = (LinkFragment) fragment;
            } else if (i == 1) {
                settingsFragment = (LinkSettingsFragment) fragment;
            }
            return fragment;
        }
    }

    /**
     * The link page takes this same style object, and only its left corners are rounded, both by
     * style.g dp.
     */
    public void updateEdgeRadius(ey0 style) {
        if (linkFragment != null) {
            linkFragment.edgeStyle = style;
            linkFragment.edgeView.setTopLeftRadiusDp(style.g);
            linkFragment.edgeView.setBottomLeftRadiusDp(style.g);
        }
    }

    /**
     * Clears the adapter's h, gives it the style as g, and rebinds every row with
     * notifyDataSetChanged.
     */
    public void applyEdgeModel(ey0 style) {
        if (linkFragment != null) {
            d11 adapter = linkFragment.linkAdapter;
            adapter.h = null;
            adapter.g = style;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a vertical, non-reversed grid with style.i columns, so style.i = 4 lays the apps out
     * four per row. GridLayoutManager rejects a span count below 1, so style.i must be at least 1.
     */
    public void updateColumnCount(ey0 style) {
        if (linkFragment != null) {
            GridLayoutManager manager = new GridLayoutManager(linkFragment.context, style.i, 1, false);
            linkFragment.rvSelectedApp.setLayoutManager(manager);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must be set before setupPager(), because the adapter's getItem reads it for each
        // page.
        this.intentExtras = getIntent().getExtras();
        setContentView(R.layout.activity_main);
        context = this;
        // Binds viewPager and bottomNavigationView, which setupPager() needs, so the binding must
        // come first.
        ButterKnife.bind(this);
        setupPager();
    }

    public void setupPager() {
        // Behavior 1 resumes only the visible page. The limit of 2 keeps both pages alive, so the
        // stored fragment references stay valid while switching pages.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), 1));
        viewPager.setOffscreenPageLimit(2);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // This relies on the menu items being in page order: position 0 checks the first
                // item.
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        // Request storage access; a denial closes the screen
        bl0 builder = wv.i(this);
        builder.e(R.string.request_permission);
        builder.d(R.string.permission_external);
        builder.b = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        builder.h = true;
        builder.b(R.string.goto_settings);
        builder.c(R.string.permission_denied_message);
        builder.b(android.R.string.cancel);
        // After a 400 ms delay, the request result goes to w11 and any error goes to v11; both are
        // given this activity.
        disposable = ((yn0) builder).a().delay(400L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new w11(this), new v11(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assigned by setupPager during onCreate, so it is set by the time the activity is
        // destroyed.
        disposable.dispose();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_add_item) {
            viewPager.setCurrentItem(0);
        } else if (itemId == R.id.action_setting_edge) {
            viewPager.setCurrentItem(1);
        }
        // Returning false leaves the tapped item unchecked here; the page change listener checks
        // it once the pager moves.
        return false;
    }

    public void onPermissionResult(il0 permissionResult) {
        if (!permissionResult.a) {
            Toast.makeText(context, R.string.permission_reject, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public void onSaveError(Throwable th) {
        Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        Log.d("If_you_need_color", "" + color);
        // dialogId is the view id that LinkSettingsFragment.onClick passed to setDialogId.
        // tv_edge_color takes the edge branch, tv_label_color takes the label branch, and any
        // other id is ignored.
        if (dialogId != R.id.tv_edge_color) {
            if (dialogId == R.id.tv_label_color) {
                // Each page is updated under its own null check, so a color picked before the link
                // page exists is still stored in the settings.
                if (settingsFragment != null) {
                    settingsFragment.settings.e = color;
                    settingsFragment.tvLabelColor.setTextColor(color);
                }
                if (linkFragment != null) {
                    linkFragment.edgeStyle.e = color;
                    linkFragment.updateStyle(linkFragment.edgeStyle);
                }
            }
        } else {
            if (settingsFragment != null) {
                settingsFragment.settings.h = color;
                settingsFragment.tvEdgeColor.setTextColor(color);
            }
            if (linkFragment != null) {
                linkFragment.edgeStyle.h = color;
                // The edge color repaints edgeView directly instead of going through updateStyle.
                linkFragment.edgeView.setBackgroundColor(color);
            }
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }

}
