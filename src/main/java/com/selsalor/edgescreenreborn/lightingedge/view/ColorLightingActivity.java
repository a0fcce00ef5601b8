/*
 * Shows one row for incoming calls and one for each launcher activity, each row having six colour
 * slots, an integer e and a flag l, and lets the user edit, preview, save or reset them.
 * initialize subscribes to the stored rows on an io thread, and map(d01) and h01 handle them on
 * the main thread. toMapByPackage keys stored rows by package name, buildItems merges such a map
 * into fresh rows, and showItems hands a list to the zz0 adapter. Callbacks from zz0.a change
 * edgeItems in memory only, and the colour picker works through selectedItemIndex and
 * selectedColorField, which a(int, a01, int) sets and onColorSelected and onDialogDismissed read
 * and clear. Save and reset run e01 and g01 as Completables on io threads.
 */
package com.selsalor.edgescreenreborn.lightingedge.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.a01;
import com.google.android.gms.dynamic.b01;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.c01;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.d01;
import com.google.android.gms.dynamic.e01;
import com.google.android.gms.dynamic.f01;
import com.google.android.gms.dynamic.g01;
import com.google.android.gms.dynamic.h01;
import com.google.android.gms.dynamic.pu0;
import com.google.android.gms.dynamic.q01;
import com.google.android.gms.dynamic.r01;
import com.google.android.gms.dynamic.s01;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.zz0;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ColorLightingActivity extends co0 implements ColorPickerDialogListener, zz0.a, BottomNavigationView.OnNavigationItemSelectedListener {

    public RecyclerView colorLightingRecyclerView;
    public ProgressBar progressLoading;
    public BottomNavigationView bottomNavigationView;
    /**
     * Current rows in display order. Adapter positions index into this list, and showItems
     * replaces it as a whole.
     */
    public List<a01> edgeItems;
    public zz0 adapter;
    /**
     * -1 means no picker is open; set together with selectedColorField in a(int, a01, int).
     */
    public int selectedItemIndex = -1;
    /**
     * Slot 1 to 6, as read by getColorForField.
     */
    public int selectedColorField = -1;
    /**
     * Set by toMapByPackage when no rows are stored; buildItems then writes every row it builds.
     */
    public boolean firstTime = false;
    public bu0 repository;
    public Context context;
    public CompositeDisposable disposables;

    // Returns the colour of the given slot (1-6) of an item
    public int getColorForField(a01 viewModel, int colorField) {
        // Example: slot 3 returns h, and any slot outside 1 to 6 returns 0.
        switch (colorField) {
            case 1:
                return viewModel.f;
            case 2:
                return viewModel.g;
            case 3:
                return viewModel.h;
            case 4:
                return viewModel.i;
            case 5:
                return viewModel.j;
            case 6:
                return viewModel.k;
            default:
                return 0;
        }
    }

    @Override
    public void onCreate(final Bundle icicle) {
        // The views are bound before setupToolbar and initialize use them.
        super.onCreate(icicle);
        this.context = this;
        setContentView(R.layout.activity_lighting_color_settings);
        ButterKnife.bind(this);
        setupToolbar();
        initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wv.a("EDGE_LIGHTING_CANCEL", this.context);
        // Cancels the load and refresh subscriptions; the save and reset subscriptions are not
        // held in disposables.
        disposables.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("StaticFieldLeak")
    public void initialize() {
        // Created before any subscription is added, since onDestroy disposes it without a null
        // check.
        this.disposables = new CompositeDisposable();
        this.repository = bu0.a(this.context);
        this.colorLightingRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.edgeItems = new ArrayList();
        this.bottomNavigationView.setOnNavigationItemSelectedListener(this);

        // The spinner stays visible until showItems hides it.
        this.progressLoading.setVisibility(View.VISIBLE);

        // map(d01) comes after observeOn, so the mapping runs on the main thread together with
        // h01.
        this.disposables.add(((pu0) this.repository.a.s()).a()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new d01(this)).subscribe(new h01(this)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setupToolbar() {
        try {
            // Any failure, such as a missing toolbar view, is printed and the screen opens without
            // the action bar setup.
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitle(getString(R.string.edge_lighting));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    // Colour picked in the colour picker dialog for the selected item and slot
    @Override
    public void onColorSelected(int dialogId, int newColor) {
        // The dialog id is ignored. The row and slot come from the fields set when the picker
        // opened, and nothing happens if either has already been reset to -1.
        if (this.selectedItemIndex != -1 && this.selectedColorField != -1) {
            switch (this.selectedColorField) {
                case 4:
                    edgeItems.get(this.selectedItemIndex).i = newColor;
                    break;
                case 1:
                    edgeItems.get(this.selectedItemIndex).f = newColor;
                    break;
                case 2:
                    edgeItems.get(this.selectedItemIndex).g = newColor;
                    break;
                case 3:
                    edgeItems.get(this.selectedItemIndex).h = newColor;
                    break;
                case 5:
                    edgeItems.get(this.selectedItemIndex).j = newColor;
                    break;
                case 6:
                    edgeItems.get(this.selectedItemIndex).k = newColor;
                    break;
            }
            // Only redraws; the new colour is not stored until save.
            this.adapter.notifyDataSetChanged();
        }
    }

    // Clears the stored lighting items inside a transaction
    public void clearItems() {
        pu0 dao = (pu0) repository.a.s();
        a01[] allItems = this.edgeItems.toArray(new a01[0]);
        dao.db.assertNotMainThread();
        // Passes every current row to dao.c.a inside one transaction. If that call throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block ends the
        // transaction without committing it.
        dao.db.beginTransaction();
        try {
            dao.c.a(allItems);
            dao.db.setTransactionSuccessful();
        } finally {
            dao.db.endTransaction();
        }
    }

    /**
     * One call per row, each with a one-element array.
     */
    public void saveAllItems() {
        for (a01 viewModel : this.edgeItems) {
            ((pu0) repository.a.s())
                    .a(new a01[]{viewModel});
        }
    }


    @Override
    public void a(int position, a01 viewModel, int colorField) {
        // Remembered for onColorSelected(int, int), because this dialog is built without an id.
        this.selectedItemIndex = position;
        this.selectedColorField = colorField;
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setColor(getColorForField(viewModel, colorField));
        builder.setShowAlphaSlider(true);
        builder.create().show(getSupportFragmentManager(), "color-picker-dialog");
    }

    /**
     * Stores the new e of the row at position, in memory only until save.
     */
    @Override
    public void b(int position, int value) {
        this.edgeItems.get(position).e = value;
    }

    @Override
    public void onDialogDismissed(int itemIndex) {
        // Clearing both fields makes a later onColorSelected do nothing.
        if (this.selectedItemIndex != -1 && this.selectedColorField != -1) {
            this.selectedItemIndex = -1;
            this.selectedColorField = -1;
        }

    }

    /**
     * Stores the row's flag l, in memory only until save.
     */
    @Override
    public void a(int position, boolean isChecked) {
        this.edgeItems.get(position).l = isChecked;
    }

    // Sends a demo lighting broadcast for the item
    @Override
    public void j(int position) {
        // Marks the intent as a demo for the row's package. LocalBroadcastManager delivers it only
        // to receivers registered in this process. A bad position or any other exception is
        // printed and ignored.
        try {
            Intent edgeLightingIntent = new Intent();
            Bundle demoBundle = new Bundle();
            demoBundle.putString("PACKAGE_NAME", this.edgeItems.get(position).c);
            demoBundle.putBoolean("DEMO_LIGHTING", true);
            edgeLightingIntent.putExtras(demoBundle);
            edgeLightingIntent.setAction("EDGE_LIGHTING_NEW_NOTIFICATION");
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(edgeLightingIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * c01 runs with the map on an io thread and f01 receives its result on the main thread;
     * onDestroy cancels the subscription.
     */
    public void refreshItems(HashMap map) {
        disposables.add(
                Single
                        .fromCallable(new c01(this, map))
                        .subscribeOn(Schedulers.io())
                        .observeOn
                                (AndroidSchedulers.mainThread())
                        .subscribe(new f01(this)));
    }

    public void showItems(List values) {
        // Copied, so later changes to values leave edgeItems alone, and the adapter gets the same
        // list object that the callbacks index into.
        this.edgeItems = new ArrayList(values);
        // The first call builds the adapter and animates the list in; later calls hand the new
        // list to the existing adapter.
        if (this.adapter == null) {
            this.adapter = new zz0(this.edgeItems, this.context, this);
            this.colorLightingRecyclerView.setAdapter(this.adapter);
            this.colorLightingRecyclerView.setHasFixedSize(true);
            TransitionManager.beginDelayedTransition(this.colorLightingRecyclerView, null);
        } else {
            this.adapter.a(this.edgeItems);
        }
        this.progressLoading.setVisibility(View.GONE);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returns false in every case below, so the bottom bar never shows either action as
        // selected.
        switch (item.getItemId()) {
            case R.id.action_edge_reset:
                String rstTxt = getString(R.string.reset_default);
                String ldgTxt = getString(R.string.confirm_action);
                // If the dialog cannot be built, the error is printed and the activity closes.
                try {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setTitle(rstTxt);
                    alertBuilder.setMessage(ldgTxt);
                    // Only OK is offered and b01 handles its click; dismissing the dialog any
                    // other way changes nothing here.
                    alertBuilder.setPositiveButton(getString(android.R.string.ok), new b01(this));
                    alertBuilder.setOnDismissListener(q01.b);
                    alertBuilder.show();
                    break;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    finish();
                }
                break;
            case R.id.action_edge_save:
                // e01 runs on an io thread and r01 receives the outcome on the main thread.
                Completable.fromAction(new e01(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new r01(this));
                break;
        }
        return false;
    }

    /**
     * Matches the signature of DialogInterface.OnClickListener; runs g01 on an io thread, with s01
     * observing on the main thread.
     */
    public void onResetConfirmed(DialogInterface dialog, int which) {
        Completable.fromAction(new g01(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new s01(this));
    }

    /**
     * Keys rows by package name c, and with duplicate keys the later row wins. An empty list sets
     * firstTime, so buildItems writes the rows it builds.
     */
    public HashMap toMapByPackage(List items) {
        HashMap itemMap = new HashMap<>();
        this.firstTime = items.size() == 0;
        for (a01 viewModel : (List<a01>) items) {
            itemMap.put(viewModel.c, viewModel);
        }
        return itemMap;
    }

    // Builds the incoming call entry and one entry per launcher app, reusing stored colours where present
    public List buildItems(HashMap map) {
        // Package-to-value map stored under ICON_PACK_MAP; a package without an entry leaves m
        // null.
        HashMap iconMPs = bt0.a(this.context).a("ICON_PACK_MAP");
        if (this.progressLoading != null) {
            this.progressLoading.setVisibility(View.VISIBLE);
        }

        List returnedValues = new ArrayList();
        PackageManager packageManager = this.context.getPackageManager();
        // Matches every activity that can be started from the home screen, so an app with several
        // such activities gives several rows with the same c.
        Intent i = new Intent("android.intent.action.MAIN", null);
        i.addCategory("android.intent.category.LAUNCHER");
        List pkgAppsList = packageManager.queryIntentActivities(i, 0);

        a01 itemViewModel2 = new a01();
        itemViewModel2.c = "incoming.call";
        itemViewModel2.b = getString(R.string.incoming_call);
        itemViewModel2.n = getDrawable(R.drawable.ic_incoming_call);
        itemViewModel2.m = "";
        // Same object as itemViewModel2, so the branch below fills the row added after it.
        a01 itemViewModel = itemViewModel2;
        // A stored row keeps its id a, e, l and six colours. A missing or null entry gets a new id
        // from the clock (an app adds its place + 1, so rows built in one millisecond keep apart),
        // e = 6, l off and the default colours.
        if (map.containsKey(itemViewModel2.c)) {
            a01 edgeLightingItem = (a01) map.get(itemViewModel.c);
            if (edgeLightingItem != null) {
                itemViewModel.a = edgeLightingItem.a;
                itemViewModel.e = edgeLightingItem.e;
                itemViewModel.l = edgeLightingItem.l;
                itemViewModel.f = edgeLightingItem.f;
                itemViewModel.g = edgeLightingItem.g;
                itemViewModel.h = edgeLightingItem.h;
                itemViewModel.i = edgeLightingItem.i;
                itemViewModel.j = edgeLightingItem.j;
                itemViewModel.k = edgeLightingItem.k;
            } else {
                itemViewModel.a = System.currentTimeMillis();
                itemViewModel.e = 6;
                itemViewModel.l = false;
                itemViewModel.f = -59803;
                itemViewModel.g = -3186;
                itemViewModel.h = -14562;
                itemViewModel.i = -6989057;
                itemViewModel.j = -11554305;
                itemViewModel.k = -12189876;
            }
        } else {
            // With the clock at T, this row gets T, and launcher rows at places 0 and 1 get T+1
            // and T+2 if read in the same millisecond.
            itemViewModel.a = System.currentTimeMillis();
            itemViewModel.e = 6;
            itemViewModel.l = false;
            itemViewModel.f = -59803;
            itemViewModel.g = -3186;
            itemViewModel.h = -14562;
            itemViewModel.i = -6989057;
            itemViewModel.j = -11554305;
            itemViewModel.k = -12189876;
        }
        returnedValues.add(itemViewModel2);
        for (int i2 = 0; i2 < pkgAppsList.size(); i2++) {
            ResolveInfo resolveInfo = (ResolveInfo) pkgAppsList.get(i2);
            itemViewModel = new a01();
            itemViewModel.c = resolveInfo.activityInfo.packageName;
            itemViewModel.b = resolveInfo.activityInfo.loadLabel(packageManager).toString();
            itemViewModel.n = wv.a(this.context, itemViewModel.c, resolveInfo.activityInfo.name);
            itemViewModel.m = (String) iconMPs.get(itemViewModel.c);
            if (map.containsKey(itemViewModel.c)) {
                a01 edgeLightingItem2 = (a01) map.get(itemViewModel.c);
                if (edgeLightingItem2 != null) {
                    itemViewModel.a = edgeLightingItem2.a;
                    itemViewModel.e = edgeLightingItem2.e;
                    itemViewModel.l = edgeLightingItem2.l;
                    itemViewModel.f = edgeLightingItem2.f;
                    itemViewModel.g = edgeLightingItem2.g;
                    itemViewModel.h = edgeLightingItem2.h;
                    itemViewModel.i = edgeLightingItem2.i;
                    itemViewModel.j = edgeLightingItem2.j;
                    itemViewModel.k = edgeLightingItem2.k;
                } else {
                    itemViewModel.a = System.currentTimeMillis() + i2 + 1;
                    itemViewModel.e = 6;
                    itemViewModel.l = false;
                    itemViewModel.f = -59803;
                    itemViewModel.g = -3186;
                    itemViewModel.h = -14562;
                    itemViewModel.i = -6989057;
                    itemViewModel.j = -11554305;
                    itemViewModel.k = -12189876;
                }
            } else {
                itemViewModel.a = System.currentTimeMillis() + i2 + 1;
                itemViewModel.e = 6;
                itemViewModel.l = false;
                itemViewModel.f = -59803;
                itemViewModel.g = -3186;
                itemViewModel.h = -14562;
                itemViewModel.i = -6989057;
                itemViewModel.j = -11554305;
                itemViewModel.k = -12189876;
            }

            returnedValues.add(itemViewModel);
        }
        // On first run every built row, defaults included, is written one call at a time on the
        // thread running buildItems.
        if (this.firstTime) {
            Log.d("TAG_COLOR", "First time");
            for (a01 viewModel2 : (List<a01>) returnedValues) {
                ((pu0) this.repository.a.s()).a(new a01[]{viewModel2});
            }
        }
        // The incoming call row comes first, then launcher activities in the order the package
        // manager returned them.
        return returnedValues;
    }
}
