/*
 * Shows a rounded edge panel with a grid of quick-tool buttons, shows the current on/off state of
 * several device settings on those buttons, and runs an action when a button is tapped. init
 * inflates one of two mirrored layouts, chosen by the stored WAITING_TYPE, then binds the child
 * views and registers a local broadcast receiver. bindEdgeModel and setEdgeViewModel then start
 * repository queries on the io scheduler and get their results back on the main thread. Item lists
 * go through setItems or updateItems into one reused RecyclerView adapter, and e looks up taps by
 * position in the items field. All subscriptions share one CompositeDisposable, which
 * unregisterReceiver disposes along with the receiver and any open camera.
 */
package com.selsalor.edgescreenreborn.tooledge.view;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.a51;
import com.google.android.gms.dynamic.au0;
import com.google.android.gms.dynamic.ay0;
import com.google.android.gms.dynamic.b51;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.c51;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.r41;
import com.google.android.gms.dynamic.t41;
import com.google.android.gms.dynamic.u41;
import com.google.android.gms.dynamic.vo0;
import com.google.android.gms.dynamic.x41;
import com.google.android.gms.dynamic.xu0;
import com.google.android.gms.dynamic.y41;
import com.google.android.gms.dynamic.z41;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * Serves as its own click listener and as the listener given to the r41 adapter. The overridden d
 * and e take item positions, and e is the one that runs tool actions.
 */
public class ToolEdgeView extends ConstraintLayout implements au0, View.OnClickListener, vo0 {
    public Context context;

    /**
     * Set by setEdgeViewModel and sent as the EDGE_MODEL extra when the edit button opens
     * settings; it stays null until that call.
     */
    public dy0 edgeModel;

    public bu0 repository;

    /**
     * Holds every Rx subscription this view starts and is disposed in unregisterReceiver. After
     * that, RxJava disposes any subscription added to it at once.
     */
    public CompositeDisposable disposables;

    public RecyclerView mRecyclerView;

    public TextView btnEdit;

    /**
     * Last style passed to applyStyle; updateItems reuses it for the adapter.
     */
    public ey0 style;

    public RoundConstrainView roundConstrainView;

    public Guideline guildLine;

    /**
     * Created on the first setItems or updateItems call and reused after that.
     */
    public r41 adapter;
    /**
     * A fresh copy of the latest item list. e indexes it by adapter position, so it must stay in
     * the same order as the adapter's list.
     */
    public ArrayList<t41> items;

    /**
     * Optional listener, notified at the start of every click and item tap; while null, nothing is
     * notified.
     */
    public ay0 actionEvent;

    /**
     * Receives the action calls for every tool tag except flash.
     */
    public u41 actionHelper;
    /**
     * Used only on the Android M and later torch path.
     */
    public CameraManager cameraManager;
    /**
     * Read once in init. applyStyle also branches on it to pick which corners to round and whether
     * to mirror the guideline.
     */
    public int waitingType;
    public WifiManager wifiManager;
    public ConnectivityManager connectivityManager;
    public LocationManager locationManager;
    public AudioManager audioManager;
    public BluetoothAdapter bluetoothAdapter;

    /**
     * There is only this single-argument constructor, so the view is built in code; XML inflation
     * would need a (Context, AttributeSet) constructor.
     */
    public ToolEdgeView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Treats a stored value of 1 as on. Any other value, a missing entry (fallback 0) or an
     * exception gives false.
     */
    public boolean isAirplaneModeOn(Context context) {
        boolean bReturn = false;

        try {
            if (Settings.System.getInt(context.getContentResolver(),
                    Settings.Global.AIRPLANE_MODE_ON, 0) == 1) {
                bReturn = true;

            } else {
                bReturn = false;
            }
        } catch (Exception exception) {
        }

        return bReturn;
    }

    /**
     * True only when accelerometer rotation is set to 1; a failed read gives false.
     */
    public boolean isAutoRotateOn(Context context) {
        boolean bReturn = false;

        try {
            if (Settings.System.getInt(context.getApplicationContext().getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                bReturn = true;

            } else {
                bReturn = false;
            }
        } catch (Exception exception) {
        }

        return bReturn;
    }

    /**
     * Brightness mode 1 is automatic and 0 is manual; a failed read reports false.
     */
    public boolean isAutoBrightnessOn(Context context) {
        boolean bReturn = false;

        try {
            if (Settings.System.getInt(context.getApplicationContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0) == 1) {
                bReturn = true;

            } else {
                bReturn = false;
            }
        } catch (Exception exception) {
        }

        return bReturn;
    }

    /**
     * True only when there is an active network and its type is mobile. With Wi-Fi as the active
     * network, or with no connection, it returns false whatever the mobile data switch says.
     */
    public boolean isMobileDataOn() {
        boolean bReturn = false;

        try {
            NetworkInfo network = connectivityManager.getActiveNetworkInfo();
            if (network != null && network.getType() == ConnectivityManager.TYPE_MOBILE) {
                bReturn = true;
            }
        } catch (Exception ex) {
        }

        return bReturn;
    }

    /**
     * Any ringer mode other than normal, such as vibrate or silent, counts as on. A null
     * audioManager leaves the result false.
     */
    public boolean isSilentOn() {
        boolean bReturn = false;

        try {
            if (audioManager != null) {
                if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                    bReturn = true;
                } else {
                    bReturn = false;
                }
            }
        } catch (Exception exception) {
        }

        return bReturn;
    }

    /**
     * Works like loadIcons, but on the list it is given instead of the items field; it changes
     * that same list in place and returns it. For each item, the tag in f picks a drawable for h.
     * Toggle-style tags also get a snapshot of the current state in i, taken at call time, so
     * these flags go stale until the method runs again. f must be non-null, because a switch on a
     * null String throws.
     */
    public List applyIcons(List items) {
        for (t41 item: (List<t41>) items) {
            switch (item.f) {
                case "TAG_BUTTON_HOME":
                    item.h = context.getDrawable(R.drawable.ic_soft_home);
                    break;
                case "TAG_BUTTON_BACK":
                    item.h = context.getDrawable(R.drawable.ic_soft_back);
                    break;
                case "TAG_BUTTON_RECENT":
                    item.h = context.getDrawable(R.drawable.ic_soft_recent);
                    break;
                case "TAG_BUTTON_POWER":
                    item.h = context.getDrawable(R.drawable.ic_soft_power);
                    break;
                case "TAG_BUTTON_LOCK":
                    item.h = context.getDrawable(R.drawable.ic_soft_lock);
                    break;
                case "TAG_BUTTON_AUTO_BRIGHTNESS":
                    item.h = context.getDrawable(R.drawable.ic_soft_auto_brightness);
                    item.i = isAutoBrightnessOn(context);
                    break;
                case "TAG_BUTTON_AUTO_ROTATE":
                    item.h = context.getDrawable(R.drawable.ic_soft_rotate);
                    item.i = isAutoRotateOn(context);
                    break;
                case "TAG_BUTTON_BLUETOOTH":
                    item.h = context.getDrawable(R.drawable.ic_soft_bluetooth);
                    item.i = bluetoothAdapter.isEnabled();

                    break;
                case "TAG_BUTTON_WIFI":
                    item.h = context.getDrawable(R.drawable.ic_soft_wifi);
                    item.i = wifiManager.isWifiEnabled();

                    break;
                // No state is read for flash here. Its i flag is changed only by toggling in e,
                // which tracks the torch in flashOn.
                case "TAG_BUTTON_FLASH":
                    item.h = context.getDrawable(R.drawable.ic_soft_flash);

                    break;
                case "TAG_BUTTON_LOCATION":
                    item.h = context.getDrawable(R.drawable.ic_soft_location);
                    // Location counts as on only when the GPS provider is enabled.
                    item.i = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                    break;
                case "TAG_BUTTON_DATA":
                    item.h = context.getDrawable(R.drawable.ic_soft_data);
                    item.i = isMobileDataOn();
                    break;
                case "TAG_BUTTON_AIRPLANE":
                    item.h = context.getDrawable(R.drawable.ic_soft_airplanemode);
                    item.i = isAirplaneModeOn(context);

                    break;
                case "TAG_BUTTON_LAST_APP":
                    item.h = context.getDrawable(R.drawable.ic_soft_last_app);

                    break;
                case "TAG_BUTTON_ASSISTANT":
                    item.h = context.getDrawable(R.drawable.ic_soft_assistant);

                    break;
                case "TAG_BUTTON_SILENT":
                    item.h = context.getDrawable(R.drawable.ic_soft_silent);
                    item.i = isSilentOn();

                    break;
                case "TAG_BUTTON_SCREENSHOT":
                    item.h = context.getDrawable(R.drawable.ic_soft_screenshot);

                    break;
                case "TAG_BUTTON_SPLIT_SCREEN":
                    item.h = context.getDrawable(R.drawable.ic_soft_split);

                    break;
                case "TAG_BUTTON_QUICK_SETTING":
                    item.h = context.getDrawable(R.drawable.ic_soft_settings);

                    break;
                case "TAG_BUTTON_NOTIFICATION":
                    item.h = context.getDrawable(R.drawable.ic_soft_notification);

                    break;

            }
        }

        return items;
    }

    /**
     * Sets up the fields in an order the later steps rely on. btnEdit is only assigned by the
     * binder, so binding must come before btnEdit gets its listener. Everything runs inside one
     * try, so an exception partway through is only printed and leaves every field after that point
     * unset.
     */
    public void init(Context context) {
        try {
            this.context = context;
            this.disposables = new CompositeDisposable();
            this.repository = bu0.a(this.context);
            this.actionHelper = u41.a(this.context);

            // The second argument, 1, is the same value that selects the default layout below.
            waitingType = bt0.a(this.context).a("WAITING_TYPE", 1);

            // Type 1 uses the default layout, any other type the left-side one
            if (waitingType == 1) {
                // attachToRoot is true, so the inflated children are added directly to this
                // ConstraintLayout.
                LayoutInflater.from(context).inflate(R.layout.cv_shortcut_edge, this, true);
            } else {
                LayoutInflater.from(context).inflate(R.layout.cv_shortcut_edge_left, this, true);
            }

            // Fills mRecyclerView, btnEdit, roundConstrainView and guildLine through
            // ToolEdgeView_ViewBinding. Whichever layout was inflated must contain all four ids,
            // or binding throws.
            ButterKnife.bind(this, this);
            this.btnEdit.setOnClickListener(this);
            // Taps on the panel itself also reach onClick. Since its id is not btn_edit, they only
            // notify actionEvent.
            this.setOnClickListener(this);
            // Registration happens during construction, so each view stays registered until
            // unregisterReceiver runs, for example on the ACTION_UNREGISTER_ALL_CUSTOM_VIEW
            // broadcast.
            this.registerReceiver();
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Checked once here; a flash tap in e returns early when this is false.
            hasFlash = this.context.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
            cameraManager = (CameraManager) this.context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Applies the style first, then sets a vertical grid whose column count is edgeModel.i (a
     * value of 4 gives rows of four tools). It then starts a repository query keyed by model.b.
     * Each emitted result passes through a51 via concatMap, in order and one at a time, on the io
     * scheduler, and reaches c51 together with the style on the main thread. The ey0 parameter
     * shadows the edgeModel field, which this method leaves unchanged.
     */
    public void bindEdgeModel(dy0 model, ey0 edgeModel) {
        applyStyle(edgeModel);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, edgeModel.i, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        disposables.add(((xu0) repository.a.x()).c(model.b)
                .concatMap(new a51(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new c51(this, edgeModel)));
    }

    /**
     * Stores the style for later updateItems calls, colours the edit text with e and the panel
     * background with h, and rounds the two corners on the panel's inner side by g dp. The
     * guideline percent k is mirrored for the other side: with k = 0.3, type 1 places it at 0.3
     * and any other type at 0.7.
     */
    public void applyStyle(ey0 model) {
        this.style = model;
        this.btnEdit.setTextColor(model.e);
        if (waitingType == 1) {
            roundConstrainView.setTopLeftRadiusDp(model.g);
            roundConstrainView.setBottomLeftRadiusDp(model.g);
            guildLine.setGuidelinePercent(model.k);
        } else {
            roundConstrainView.setTopRightRadiusDp(model.g);
            roundConstrainView.setBottomRightRadiusDp(model.g);
            guildLine.setGuidelinePercent(1 - model.k);
        }
        roundConstrainView.setBackgroundColor(model.h);
    }

    /**
     * Copies the list, then either builds the adapter once (with this view as its listener, and
     * sets fixed size that one time) or reuses it. On reuse, h is cleared, g gets the new style,
     * and d is refilled from the copy before a full notifyDataSetChanged. Keeping d in the same
     * order as items lets e map a tapped position back to its item.
     */
    public void setItems(ey0 model, List models) {
        this.items = new ArrayList<>(models);
        if (this.adapter == null) {
            this.adapter = new r41(context, this.items, model, this);
            this.mRecyclerView.setAdapter(adapter);
            this.mRecyclerView.setHasFixedSize(true);
        } else {
            this.adapter.h = null;
            this.adapter.g = model;
            this.adapter.d.clear();
            this.adapter.d.addAll(this.items);
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same as setItems, except the style comes from the last applyStyle call; if applyStyle has
     * not run yet, that style is null.
     */
    public void updateItems(List models) {
        this.items = new ArrayList<>(models);
        if (this.adapter == null) {
            this.adapter = new r41(context, this.items, this.style, this);
            this.mRecyclerView.setAdapter(adapter);
            this.mRecyclerView.setHasFixedSize(true);
        } else {
            this.adapter.h = null;
            this.adapter.g = this.style;
            this.adapter.d.clear();
            this.adapter.d.addAll(this.items);
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Wraps the y41 callable for the given list in a one-item Flowable subscribed on io. It is
     * returned as a Publisher so it can serve as a concatMap step.
     */
    public Publisher loadItems(List models) {
        return Flowable.fromCallable(new y41(this, models))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Refreshes h and i on the items field in place and returns that same list; items must already
     * be set by setItems or updateItems.
     */
    public List loadIcons() {
        for (t41 item: items) {
            switch (item.f) {
                case "TAG_BUTTON_HOME":
                    item.h = context.getDrawable(R.drawable.ic_soft_home);
                    break;
                case "TAG_BUTTON_BACK":
                    item.h = context.getDrawable(R.drawable.ic_soft_back);
                    break;
                case "TAG_BUTTON_RECENT":
                    item.h = context.getDrawable(R.drawable.ic_soft_recent);
                    break;
                case "TAG_BUTTON_POWER":
                    item.h = context.getDrawable(R.drawable.ic_soft_power);
                    break;
                case "TAG_BUTTON_LOCK":
                    item.h = context.getDrawable(R.drawable.ic_soft_lock);
                    break;
                case "TAG_BUTTON_AUTO_BRIGHTNESS":
                    item.h = context.getDrawable(R.drawable.ic_soft_auto_brightness);
                    item.i = isAutoBrightnessOn(context);
                    break;
                case "TAG_BUTTON_AUTO_ROTATE":
                    item.h = context.getDrawable(R.drawable.ic_soft_rotate);
                    item.i = isAutoRotateOn(context);
                    break;
                case "TAG_BUTTON_BLUETOOTH":
                    item.h = context.getDrawable(R.drawable.ic_soft_bluetooth);
                    item.i = bluetoothAdapter.isEnabled();
                    Log.d("hjdkhjdkas", "" + bluetoothAdapter.isEnabled() + "xxx");
                    break;
                case "TAG_BUTTON_WIFI":
                    item.h = context.getDrawable(R.drawable.ic_soft_wifi);
                    item.i = wifiManager.isWifiEnabled();

                    break;
                case "TAG_BUTTON_FLASH":
                    item.h = context.getDrawable(R.drawable.ic_soft_flash);

                    break;
                case "TAG_BUTTON_LOCATION":
                    item.h = context.getDrawable(R.drawable.ic_soft_location);
                    item.i = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                    break;
                case "TAG_BUTTON_DATA":
                    item.h = context.getDrawable(R.drawable.ic_soft_data);
                    item.i = isMobileDataOn();
                    break;
                case "TAG_BUTTON_AIRPLANE":
                    item.h = context.getDrawable(R.drawable.ic_soft_airplanemode);
                    item.i = isAirplaneModeOn(context);

                    break;
                case "TAG_BUTTON_LAST_APP":
                    item.h = context.getDrawable(R.drawable.ic_soft_last_app);

                    break;
                case "TAG_BUTTON_ASSISTANT":
                    item.h = context.getDrawable(R.drawable.ic_soft_assistant);

                    break;
                case "TAG_BUTTON_SILENT":
                    item.h = context.getDrawable(R.drawable.ic_soft_silent);
                    item.i = isSilentOn();

                    break;
                case "TAG_BUTTON_SCREENSHOT":
                    item.h = context.getDrawable(R.drawable.ic_soft_screenshot);

                    break;
                case "TAG_BUTTON_SPLIT_SCREEN":
                    item.h = context.getDrawable(R.drawable.ic_soft_split);

                    break;
                case "TAG_BUTTON_QUICK_SETTING":
                    item.h = context.getDrawable(R.drawable.ic_soft_settings);

                    break;
                case "TAG_BUTTON_NOTIFICATION":
                    item.h = context.getDrawable(R.drawable.ic_soft_notification);

                    break;

            }
        }

        return items;
    }

    /**
     * Handles the local broadcasts set up in registerReceiver. ACTION_ROTATE_SCREEN is in the
     * filter but has no case here, so it arrives and is ignored.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("StaticFieldLeak")
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;

            String action = intent.getAction();

            if (action == null) return;

            switch (action) {
                case "ACTION_UPDATE_IF_NEEDED":

                    Log.d("dklsjda", "jhkashdkjas");
                    // Runs the b51 callable on io and passes its single result to z41 on the main
                    // thread. The subscription joins disposables, so it is cancelled if the view
                    // is torn down first.
                    disposables.add(Single.fromCallable(new b51(ToolEdgeView.this))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new z41(ToolEdgeView.this)));

                    break;

                case "ACTION_UNREGISTER_ALL_CUSTOM_VIEW":
                    // After this, the view gets no further broadcasts and its subscriptions and
                    // camera are released.
                    unregisterReceiver();
                    break;
            }
        }
    };

    public void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_ROTATE_SCREEN");
        intentFilter.addAction("ACTION_UPDATE_IF_NEEDED");
        intentFilter.addAction("ACTION_UNREGISTER_ALL_CUSTOM_VIEW");
        // LocalBroadcastManager delivers only intents sent in the same process through the same
        // manager.
        LocalBroadcastManager.getInstance(context).registerReceiver(actionReceiver, intentFilter);

    }

    /**
     * Set in init from the camera-flash system feature.
     */
    public boolean hasFlash = false;
    /**
     * Torch state as this view last set it; it is never read back from the system.
     */
    public boolean flashOn = false;
    /**
     * Held open only on the pre-M torch path, from the tap that turns the torch on until the tap
     * that turns it off.
     */
    public Camera camera = null;

    /**
     * Disposes all subscriptions first. It then unregisters the receiver and nulls it, so a repeat
     * call skips that step, and releases the camera if the pre-M torch path left it open. An
     * IllegalArgumentException from unregistering is ignored.
     */
    public void unregisterReceiver() {
        try {
            this.disposables.dispose();
            if (actionReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(actionReceiver);
                actionReceiver = null;
            }
            if (camera != null) {
                camera.release();
                camera = null;
            }

        } catch (IllegalArgumentException ignored) {

        }
    }

    @Override
    public void onClick(View v) {
        // Notified before any other handling, for both the edit button and the panel itself.
        if (actionEvent != null) {
            actionEvent.a();
        }

        switch (v.getId()) {
            case R.id.btn_edit:
                Bundle bundle = new Bundle();
                bundle.putSerializable("EDGE_MODEL", edgeModel);

                Intent intent = new Intent(context, ToolsSettingsActivity.class);
                // Starting an activity from a Context that is not an Activity requires a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;

        }
    }

    public void setActionEvent(ay0 listener) {
        this.actionEvent = listener;
    }

    /**
     * Position callback that does nothing here.
     */
    @Override
    public void d(int position) {

    }

    /**
     * Stores the model for the edit button, then queries the repository by its b value on io. The
     * result and the model go to x41 on the main thread, and the subscription is tracked in
     * disposables.
     */
    public void setEdgeViewModel(dy0 edgeViewModel) {
        this.edgeModel = edgeViewModel;

        this.disposables.add(((ju0) repository.a.v()).b(edgeViewModel.b)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new x41(this, edgeViewModel)));

    }

    /**
     * Runs the tool at the tapped position. actionEvent is notified first, then the item's tag in
     * f selects an actionHelper call, except flash, which is toggled here. Tags with no case do
     * nothing. Any exception, including an out-of-range position, is logged and swallowed.
     */
    @Override
    public void e(int position) {
        try {
            t41 toolModel = items.get(position);

            if (actionEvent != null) {
                actionEvent.a();
            }

            switch (toolModel.f) {
                case "TAG_BUTTON_HOME":
                    actionHelper.b();

                    break;

                case "TAG_BUTTON_BACK":
                    actionHelper.a();

                    break;

                case "TAG_BUTTON_QUICK_SETTING":
                    actionHelper.g();

                    break;

                case "TAG_BUTTON_NOTIFICATION":
                    actionHelper.e();

                    break;

                case "TAG_BUTTON_RECENT":
                    actionHelper.d();

                    break;

                case "TAG_BUTTON_POWER":
                    actionHelper.f();

                    break;

                case "TAG_BUTTON_LOCK":
                    actionHelper.c();

                    break;

                case "TAG_BUTTON_AUTO_BRIGHTNESS":
                    actionHelper.o();

                    break;

                case "TAG_BUTTON_AUTO_ROTATE":
                    actionHelper.p();

                    break;

                case "TAG_BUTTON_BLUETOOTH":
                    actionHelper.q();

                    break;

                case "TAG_BUTTON_WIFI":
                    actionHelper.j();

                    break;

                case "TAG_BUTTON_FLASH":
                    try {
                        // Returning here skips the rest of this tap, including the switch's break.
                        if (!hasFlash) return;

                        // Below M there is no torch call, so the old Camera API is used: a camera
                        // is kept open with torch mode set and its preview running.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            // Opened lazily. Turning the torch off releases the camera and nulls
                            // it, so each on-cycle opens it again.
                            if (camera == null) {
                                camera = Camera.open();
                                Camera.Parameters p = camera.getParameters();
                                p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                camera.setParameters(p);
                                try {
                                    // Gives the camera an offscreen preview target so startPreview
                                    // can run with no visible view; a failure here is only
                                    // printed.
                                    camera.setPreviewTexture(new SurfaceTexture(0));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }

                            // flashOn decides the direction, so taps alternate between on and off,
                            // and the item's i flag follows.
                            if (flashOn) {
                                Camera.Parameters p = camera.getParameters();
                                p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                                camera.setParameters(p);
                                camera.stopPreview();
                                camera.release();
                                camera = null;

                                flashOn = false;
                                toolModel.i = false;
                            } else {
                                Camera.Parameters p = camera.getParameters();
                                p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                camera.setParameters(p);
                                camera.startPreview();

                                flashOn = true;
                                toolModel.i = true;
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            try {
                                // The torch is set on the first listed camera id. With no cameras
                                // this index throws, and the outer catch handles it.
                                String cameraId = cameraManager.getCameraIdList()[0];
                                if (flashOn) {
                                    cameraManager.setTorchMode(cameraId, false);
                                    flashOn = false;
                                    toolModel.i = false;

                                } else {
                                    cameraManager.setTorchMode(cameraId, true);
                                    flashOn = true;
                                    toolModel.i = true;
                                }

                            } catch (CameraAccessException ex) {
                                ex.printStackTrace();
                            }

                        }

                    } catch (Exception ex) {
                        // On any failure the camera is released and flashOn reset to off, so the
                        // next tap starts from a closed camera; the item's i flag keeps its last
                        // value.
                        if (camera != null) {
                            camera.release();
                        }
                        camera = null;
                        flashOn = false;
                    }
                    break;

                case "TAG_BUTTON_LOCATION":
                    actionHelper.n();

                    break;
                case "TAG_BUTTON_DATA":
                    actionHelper.l();
                    break;

                case "TAG_BUTTON_AIRPLANE":
                    actionHelper.k();

                    break;

                case "TAG_BUTTON_LAST_APP":
                    actionHelper.r();

                    break;

                case "TAG_BUTTON_ASSISTANT":
                    actionHelper.m();

                    break;

                case "TAG_BUTTON_SILENT":
                    actionHelper.h();

                    break;
                case "TAG_BUTTON_SCREENSHOT":
                    actionHelper.t();

                    break;
                case "TAG_BUTTON_SPLIT_SCREEN":
                    actionHelper.i();

                    break;

            }
        } catch (Exception exception) {
            Log.d("dhjklasjdkla", "ssdasa");
            exception.printStackTrace();
        }
    }
}
