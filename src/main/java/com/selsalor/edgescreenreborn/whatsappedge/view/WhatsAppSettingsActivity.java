/*
 * Hosts a two-page settings screen for an edge panel: a ViewPager with a shortcut page and a
 * settings page, kept in step with a BottomNavigationView in both directions. The settings
 * fragment reports each style change to this activity, which writes it into the shortcut
 * fragment's style and views so that page previews the change at once. Colour-picker results
 * arrive here and are routed by dialog id. Both fragments get the intent extras as arguments, and
 * a storage permission request starts once the pages are set up.
 */
package com.selsalor.edgescreenreborn.whatsappedge.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.h81;
import com.google.android.gms.dynamic.i81;
import com.google.android.gms.dynamic.il0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.yn0;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WhatsAppSettingsActivity extends co0
        implements ColorPickerDialogListener, BottomNavigationView.OnNavigationItemSelectedListener {

    public ViewPager viewPager;

    public WhatsAppSettingsFragment settingsFragment;
    public WhatsAppShortcutFragment shortcutFragment;

    public BottomNavigationView bottomNavigationView;

    public Context context;
    public Bundle extras;
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.extras = getIntent().getExtras();
        setContentView(R.layout.activity_main);
        context = this;
        // Binding must follow setContentView, so that the views exist, and must come before
        // setupContent, which uses them.
        ButterKnife.bind(this);
        setupContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    public void setupContent() {

        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible page reaches the resumed state.
        WhatsAppPagerAdapter pagerAdapter = new WhatsAppPagerAdapter(getSupportFragmentManager(), 1);

        shortcutFragment = new com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppShortcutFragment();
        shortcutFragment.setArguments(extras);
        settingsFragment = new com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppSettingsFragment();
        settingsFragment.setArguments(extras);

        // The order of these adds sets the page indices: 0 is the shortcut page and 1 is the
        // settings page, matching the ids handled in onNavigationItemSelected.
        pagerAdapter.fragments.add(shortcutFragment);
        pagerAdapter.fragments.add(settingsFragment);
        viewPager.setAdapter(pagerAdapter);
        // Neither page's view is destroyed when it is off screen, so the cross-fragment updates
        // below can reach the views of both fragments.
        viewPager.setOffscreenPageLimit(2);

        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // keep the bottom navigation in sync with the visible page
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // The page index maps straight to the menu item index, so the menu order must
                // match the page order.
                bottomNavigationView.getMenu()
                        .getItem(i)
                        .setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // storage permission request; the screen closes when it is rejected
        yn0 permissionBuilder = wv.i(this);
        permissionBuilder.e(R.string.request_permission);
        permissionBuilder.d(R.string.permission_external);
        permissionBuilder.b = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        permissionBuilder.h = true;
        permissionBuilder.b(R.string.goto_settings);
        permissionBuilder.c(R.string.permission_denied_message);
        permissionBuilder.b(android.R.string.cancel);
        // The request starts after 400 ms, subscribes on the io scheduler and delivers to h81 or
        // i81 on the main thread; onDestroy disposes it.
        disposable = permissionBuilder.a()
                .delay(400L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new h81(this),
                        new i81(this)
                );
    }

    public void onPermissionResult(il0 result) {
        if (!result.a) {
            Toast.makeText(context, R.string.permission_reject, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public void showSaveError(Throwable e) {
        Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add_item:
                viewPager.setCurrentItem(0);
                break;
            case R.id.action_setting_edge:
                viewPager.setCurrentItem(1);
                break;
        }
        // Returning false leaves the checking to the page-change listener, which marks the item
        // once the pager reaches its page.
        return false;
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        Log.d("If_you_need_color", color + "");
        // dialogId is the view id that the fragment passed to setDialogId; any other id is
        // ignored.
        switch (dialogId) {
            case R.id.tv_label_color:
                // The label colour goes into both styles, and the shortcut page then re-applies
                // its whole style.
                settingsFragment.edgeStyle.e = color;
                settingsFragment.tvLabelColor.setTextColor(color);
                shortcutFragment.edgeStyle.e = color;
                shortcutFragment.applyEdgeStyle(shortcutFragment.edgeStyle);
                break;
            case R.id.tv_edge_color:
                settingsFragment.edgeStyle.h = color;
                settingsFragment.tvEdgeColor.setTextColor(color);
                shortcutFragment.edgeStyle.h = color;
                // The edge colour needs only the edge view's background, not a full re-apply.
                shortcutFragment.edgeView.setBackgroundColor(color);
                break;
        }
    }

    public void updateEdgeRadius(ey0 edgeStyle) {
        // From here the shortcut fragment shares the settings fragment's style object, so writes
        // through either reference are seen by both.
        shortcutFragment.edgeStyle = edgeStyle;
        shortcutFragment.edgeView.setTopLeftRadiusDp(edgeStyle.g);
        shortcutFragment.edgeView.setBottomLeftRadiusDp(edgeStyle.g);
    }

    public void updateColumnCount(ey0 edgeStyle) {
        // edgeStyle.i is the span count; for example, 4 puts four apps in each row.
        // GridLayoutManager throws for a span count below 1.
        GridLayoutManager layoutManager = new GridLayoutManager(shortcutFragment.context, edgeStyle.i, RecyclerView.VERTICAL, false);
        shortcutFragment.rvSelectedApp.setLayoutManager(layoutManager);
    }

    public void onSettingsChanged(ey0 edgeStyle) {
        // Used where the whole style must be re-applied: icon size, text size and the label
        // toggle.
        shortcutFragment.applyEdgeStyle(edgeStyle);

    }

    /**
     * The count is fixed at 2. The fragments list must therefore hold exactly two entries before
     * the adapter is set, or getItem(int) fails on a missing index.
     */
    public class WhatsAppPagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments = new ArrayList<>();

        public WhatsAppPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
