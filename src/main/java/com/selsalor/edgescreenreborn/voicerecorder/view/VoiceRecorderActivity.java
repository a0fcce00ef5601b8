/*
 * Hosts two pages, the recordings list and the edge settings, in a ViewPager tied to a bottom
 * navigation bar, and requests storage and audio permissions at start. The intent extras become
 * the arguments of both page fragments, which is how each receives "EDGE_MODEL". Selecting a page
 * checks the matching navigation item, and selecting a navigation item moves the pager. The pager
 * adapter keeps the page-1 fragment in settingsFragment so onColorSelected can write picked colors
 * into its draft. A result without the grant shows a toast and finishes the activity.
 */
package com.selsalor.edgescreenreborn.voicerecorder.view;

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

import com.google.android.gms.dynamic.ArgumentChecker;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.PermissionBuilder;
import com.google.android.gms.dynamic.PermissionResult;
import com.google.android.gms.dynamic.PermissionErrorConsumer;
import com.google.android.gms.dynamic.PermissionSuccessConsumer;
import com.google.android.gms.dynamic.TedPermissionBuilder;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VoiceRecorderActivity extends co0
    implements ColorPickerDialogListener, BottomNavigationView.OnNavigationItemSelectedListener {

  public ViewPager                viewPager;
  public BottomNavigationView bottomNavigationView;

  public Disposable permissionSubscription;
  public VoiceRecordSettingsFragment         settingsFragment;
  public Bundle                    intentExtras;
  public Context                   context;

  /**
   * setContentView must come before ButterKnife.bind, and bind before setupViewPager, which uses
   * viewPager and bottomNavigationView.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //====== Get intent args
    intentExtras = getIntent().getExtras();

    setContentView(R.layout.activity_main);

    context = this;
    ButterKnife.bind(VoiceRecorderActivity.this);
    setupViewPager();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // permissionSubscription is assigned in setupViewPager, which onCreate always calls.
    permissionSubscription.dispose();
  }

  @Override public void onDialogDismissed(int dialogId) {

  }

  /**
   * dialogId is the view id set by the settings fragment's picker; the color goes into the draft
   * field that the picker opened with and tints the same label.
   */
  @Override public void onColorSelected(int dialogId, int color) {
    switch (dialogId) {
      case R.id.tv_label_color:
        // Before page 1 is instantiated settingsFragment is null and the color is dropped.
        if (settingsFragment != null) {
          settingsFragment.settingsDraft.e = color;
          settingsFragment.tvLabelColor.setTextColor(color);
        }
        break;
      case R.id.tv_edge_color:
        if (settingsFragment != null) {
          settingsFragment.settingsDraft.l = color;
          settingsFragment.tvEdgeColor.setTextColor(color);
        }
        break;
      case R.id.tv_background_color:
        if (settingsFragment != null) {
          settingsFragment.settingsDraft.h = color;
          settingsFragment.tvBackground.setTextColor(color);
        }
        break;
      default:
        break;
    }
  }

  public void setupViewPager() {
    // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the visible
    // page reaches the resumed state.
    RecordingsPagerAdapter pagerAdapter = new RecordingsPagerAdapter(getSupportFragmentManager(), 1);
    viewPager.setAdapter(pagerAdapter);
    // A limit of 2 covers both pages, so neither page's view is destroyed while the other is
    // shown.
    viewPager.setOffscreenPageLimit(2);
    bottomNavigationView.setOnNavigationItemSelectedListener(this);

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }
      @Override public void onPageSelected(int position) {
        // The page index is used directly as the menu item index, so the menu order must match the
        // page order.
        bottomNavigationView.getMenu().getItem(position).setChecked(true);
      }
      @Override public void onPageScrollStateChanged(int state) {
      }
    });

    PermissionBuilder permissionBuilder = ArgumentChecker.create(VoiceRecorderActivity.this);
    permissionBuilder.setTitle(R.string.request_permission);
    permissionBuilder.setMessage(R.string.voice_permissions_required);
    // All four permissions are requested together in one dialog.
    permissionBuilder.permissions = new String[] {
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.RECORD_AUDIO,
        android.Manifest.permission.MODIFY_AUDIO_SETTINGS};
    permissionBuilder.settingButton = true;
    permissionBuilder.setButtonText(R.string.goto_settings);
    permissionBuilder.setDeniedMessage(R.string.permission_denied_message);
    permissionBuilder.setButtonText(android.R.string.cancel);
    // The request is delayed 400 ms and runs on the io scheduler; its result reaches
    // PermissionSuccessConsumer and any error PermissionErrorConsumer, both on the main thread.
    permissionSubscription = ((TedPermissionBuilder) permissionBuilder).request()
        .delay(400L, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PermissionSuccessConsumer(VoiceRecorderActivity.this),
            new PermissionErrorConsumer(VoiceRecorderActivity.this));
  }

  public void onPermissionResult(PermissionResult result) {
    if (!result.granted) {
      Toast.makeText(context, R.string.permission_reject, Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  @Override public boolean onNavigationItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // action_add_item shows page 0, the recordings list, and action_setting_edge page 1, the
      // settings.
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

  public void onError(Throwable e) {
    Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
  }

  public class RecordingsPagerAdapter extends FragmentPagerAdapter {

    public RecordingsPagerAdapter(FragmentManager fm, int behavior) {
      super(fm, behavior);
    }

    @Override
    public Fragment getItem(int index) {
      // Every index other than 0 yields a settings fragment; both pages get the same extras Bundle
      // as arguments.
      switch (index) {
        case 0:
          VoiceRecordFragment recordings = new VoiceRecordFragment();
          recordings.setArguments(intentExtras);
          return recordings;
        case 1:
        default:
          VoiceRecordSettingsFragment settings = new VoiceRecordSettingsFragment();
          settings.setArguments(intentExtras);
          return settings;
      }
    }

    @Override public int getCount() {
      return 2;
    }

    /**
     * Runs on every instantiation of page 1, so settingsFragment tracks the fragment currently in
     * the pager.
     */
    @Override public Object instantiateItem(ViewGroup container, int position) {
      Fragment fragment = (Fragment) super.instantiateItem(container, position);
      // Keeps whatever fragment the base adapter returns for page 1, so onColorSelected can reach
      // its draft.
      if (position == 1) {
        VoiceRecorderActivity.this.settingsFragment = (VoiceRecordSettingsFragment) fragment;
      }
      return fragment;
    }
  }
}
