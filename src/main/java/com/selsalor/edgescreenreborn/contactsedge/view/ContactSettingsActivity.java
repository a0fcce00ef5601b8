/*
 * Runs a screen with two fragment pages in a ViewPager, which the user switches either by swiping
 * or through the bottom navigation, and each side keeps the other in step. On creation it asks for
 * READ_CONTACTS and CALL_PHONE, and onPermissionResult closes the activity when its result's a
 * flag is false. The adapter records the live page instances in contactsFragment and
 * settingsFragment. The other public methods push color, corner radius, span count and settings
 * changes into those instances and skip any page not yet created.
 */
package com.selsalor.edgescreenreborn.contactsedge.view;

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

import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.il0;
import com.google.android.gms.dynamic.is0;
import com.google.android.gms.dynamic.js0;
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
 * Hosts two pages, contacts at index 0 and settings at index 1, kept in step with the bottom
 * navigation. Color results arrive through onColorSelected(int, int) with the id of the view that
 * opened the dialog.
 */
public class ContactSettingsActivity extends co0 implements ColorPickerDialogListener,
    BottomNavigationView.OnNavigationItemSelectedListener {

  public Context context;

  public BottomNavigationView bottomNavigationView;

  public ViewPager viewPager;

  public Bundle intentExtras;
  /**
   * Set by ContactsPagerAdapter.instantiateItem, not by getItem, and null until that page is
   * instantiated, which is why every use below is null-checked.
   */
  public ContactsFragment contactsFragment;
  public ContactsSettingsFragment settingsFragment;

  /**
   * Subscription to the permission request, disposed in onDestroy.
   */
  public Disposable subscription;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read before setupViews because the pager adapter hands this same Bundle to both pages as
    // their arguments.
    intentExtras = getIntent().getExtras();
    setContentView(R.layout.activity_main);
    context = this;
    // Must follow setContentView, since binding looks up viewPager and bottomNavigationView in the
    // inflated layout and setupViews uses them at once.
    ButterKnife.bind(this);

    setupViews();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // subscription is assigned in setupViews, which onCreate always calls, so it is non-null here;
    // disposing keeps a pending permission result from reaching a destroyed activity.
    subscription.dispose();
  }

  @Override public void onResume() {
    super.onResume();
  }

  public void setupViews() {
    // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page
    // on screen is moved to the resumed state.
    ContactsPagerAdapter pagerAdapter = new ContactsPagerAdapter(getSupportFragmentManager(), 1);
    viewPager.setAdapter(pagerAdapter);
    // With only two pages, a limit of 2 keeps the hidden page attached while the other is shown,
    // so both fragment references stay usable.
    viewPager.setOffscreenPageLimit(2);

    bottomNavigationView.setOnNavigationItemSelectedListener(this);

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        // The page position is used directly as the menu item index, so the menu order must match
        // the page order: item 0 for contacts, item 1 for settings.
        bottomNavigationView.getMenu().getItem(position).setChecked(true);
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });

    yn0 permissionBuilder = wv.i(this);
    permissionBuilder.e(R.string.request_permission);
    permissionBuilder.d(R.string.permission_contact);
    permissionBuilder.b =
        new String[] { Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE };
    permissionBuilder.h = true;
    permissionBuilder.b(R.string.goto_settings);
    permissionBuilder.c(R.string.permission_denied_message);
    permissionBuilder.b(android.R.string.cancel);
    // The request is delayed 400 ms and subscribed on the io scheduler, while both callbacks run
    // on the main thread, where Toast and finish may be called.
    subscription = permissionBuilder
        .a()
        .delay(400L, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new is0(this), new js0(this));
  }

  @Override public boolean onNavigationItemSelected(MenuItem item) {

    int itemId = item.getItemId();
    switch (itemId) {
      case R.id.action_add_item:
        viewPager.setCurrentItem(0);

        break;
      case R.id.action_setting_edge:

        viewPager.setCurrentItem(1);
        break;
      default:

        break;
    }

    // Returning false leaves the check mark to onPageSelected, which fires when setCurrentItem
    // actually changes the page.
    return false;
  }

  @Override public void onDialogDismissed(int dialogId) {
  }

  @Override public void onColorSelected(int dialogId, int color) {
    Log.d("If_you_need_color", color + "");
    switch (dialogId) {
      case R.id.tv_edge_color:
        if (settingsFragment != null) {
          // The edge color is stored in h of each page's own settings object and shown at once: as
          // text color on the settings page and as the edge background on the contacts page.
          settingsFragment.settings.h = color;
          settingsFragment.tvEdgeColor.setTextColor(color);
        }
        if (null != contactsFragment) {

          contactsFragment.settings.h = color;
          contactsFragment.edgeView.setBackgroundColor(color);
        }
        break;
      case R.id.tv_label_color:
        if (settingsFragment != null) {
          settingsFragment.settings.e = color;
          settingsFragment.tvLabelColor.setTextColor(color);
        }
        if (contactsFragment != null) {
          contactsFragment.settings.e = color;
          // Unlike the edge color, the label color is applied by re-running applySettings with the
          // whole settings object.
          contactsFragment.applySettings(contactsFragment.settings);
        }
        break;
      default:
        break;
    }
  }

  public void updateEdgeSettings(ey0 settings) {
    if (null != contactsFragment) {
      // Replaces the adapter's settings in g and clears h before notifyDataSetChanged redraws
      // every row.
      contactsFragment.contactsAdapter.h = null;
      contactsFragment.contactsAdapter.g = settings;
      contactsFragment.contactsAdapter.notifyDataSetChanged();
    }
  }

  public void updateLayoutManager(ey0 settings) {
    if (null != contactsFragment) {
      // A fresh manager is built on each call with settings.i as span count; GridLayoutManager
      // throws IllegalArgumentException for a span count below 1.
      GridLayoutManager gridLayoutManager = new GridLayoutManager(contactsFragment.context,
          settings.i, GridLayoutManager.VERTICAL, false);
      contactsFragment.rvSelectedApp.setLayoutManager(gridLayoutManager);
    }
  }

  public void onPermissionResult(il0 result) {
    // A result whose a is false shows a toast and closes the activity, so neither page is used.
    if (!result.a) {
      Toast.makeText(context, R.string.permission_reject, Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  public void applyEdgeModel(ey0 settings) {
    if (contactsFragment != null) {
      // Swaps the page's settings reference, then applies only the corner radius g, to the two
      // left corners.
      contactsFragment.settings = settings;
      contactsFragment.edgeView.setTopLeftRadiusDp(settings.g);
      contactsFragment.edgeView.setBottomLeftRadiusDp(settings.g);
    }
  }

  public void onSaveError(Throwable e) {
    Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
  }

  public class ContactsPagerAdapter extends FragmentPagerAdapter {

    public ContactsPagerAdapter(FragmentManager fm, int behavior) {
      super(fm, behavior);
    }

    /**
     * Page references are taken from what super.instantiateItem returns rather than from
     * getItem(int), which only builds new instances.
     */
    @Override public Object instantiateItem(ViewGroup container, int position) {
      Fragment fragment = (Fragment) super.instantiateItem(container, position);
      switch (position) {
        case 0:
          contactsFragment = (ContactsFragment) fragment;
          break;
        case 1:
          settingsFragment = (ContactsSettingsFragment) fragment;
          break;
      }
      return fragment;
    }

    @Override public int getCount() {
      // Must match the pages getItem(int) builds and the two menu items.
      return 2;
    }

    @Override public Fragment getItem(int position) {
      switch (position) {
        case 0:
          Fragment contactsPage = new ContactsFragment();
          // Both pages get the same intentExtras Bundle instance as arguments, so the EDGE_MODEL
          // extra sent by ContactsEdgeView reaches each of them.
          contactsPage.setArguments(intentExtras);
          return contactsPage;
        // The default label falls through to case 1, so any position other than 0 builds a
        // settings page.
        default:

        case 1:
          Fragment settingsPage = new ContactsSettingsFragment();
          settingsPage.setArguments(intentExtras);
          return settingsPage;
      }
    }
  }
}
