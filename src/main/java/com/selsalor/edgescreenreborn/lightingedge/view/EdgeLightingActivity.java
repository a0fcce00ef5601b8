/*
 * Edge lighting settings screen. On creation it builds an Rx chain from a builder holding the
 * READ_PHONE_STATE permission name, then fills a radio group and five editable seek bars from
 * values read through prefs under the EDGE_LIGHTING_* keys. Each later change is written back with
 * prefs.b, and wv.a is then called with that setting's key and with
 * EDGE_LIGHTING_NEW_NOTIFICATION. The service switch is tied to EDGE_ENABLE_SERVICE and to
 * wv.f(context), and onResume re-syncs it every time the screen comes back. The view fields must
 * be bound before initSettings runs, because it uses them directly.
 */
package com.selsalor.edgescreenreborn.lightingedge.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bl0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.i01;
import com.google.android.gms.dynamic.il0;
import com.google.android.gms.dynamic.j01;
import com.google.android.gms.dynamic.k01;
import com.google.android.gms.dynamic.l01;
import com.google.android.gms.dynamic.m01;
import com.google.android.gms.dynamic.n01;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.yn0;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.edgemain.widget.EditableSeekBar;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EdgeLightingActivity extends co0 {
    /**
     * All view fields are public and are filled by EdgeLightingActivity_ViewBinding, so they stay
     * null until ButterKnife.bind runs in onCreate.
     */
    public EditableSeekBar seekBar_edge_lighting_corner;
    public EditableSeekBar seekBar_edge_lighting_duration;
    public EditableSeekBar seekBar_edge_lighting_size;
    public EditableSeekBar seekBar_edge_lighting_style;
    public EditableSeekBar seekBar_edge_lighting_time;
    public TextView change_color_lighting;
    public SwitchCompat sw_enable_lighting_service;
    public RadioGroup radio_group_type;

    /**
     * Holds the subscription of the permission chain so that onDestroy can dispose it and no
     * callback reaches a finished activity.
     */
    public Disposable disposable;
    public bt0 prefs;
    /**
     * Always this activity, kept so the anonymous listeners and the bt0 factory all receive the
     * same Context.
     */
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is assigned first because the next line passes it to bt0.a.
        context = this;
        prefs = bt0.a(context);
        // The layout must be set before setupToolbar calls findViewById and before
        // ButterKnife.bind looks up the required views.
        setContentView(R.layout.activity_edge_lighting);
        setupToolbar();
        ButterKnife.bind(this);
        // Request READ_PHONE_STATE; the screen closes if it is refused
        bl0 permissionBuilder = wv.i(this);
        permissionBuilder.e(R.string.request_permission);
        permissionBuilder.d(R.string.permission_read_phone_state);
        permissionBuilder.b = new String[]{"android.permission.READ_PHONE_STATE"};
        permissionBuilder.h = true;
        permissionBuilder.b(R.string.goto_settings);
        permissionBuilder.c(R.string.permission_denied_message);
        permissionBuilder.b(android.R.string.cancel);
        // The chain waits 400 ms after emission, and observeOn moves its callbacks onto the main
        // thread, so the subscribers can show toasts or call finish; the returned Disposable is
        // kept for onDestroy.
        disposable = ((yn0) permissionBuilder).a()
                .delay(400L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new m01(this), new l01(this));
        // Runs last, after binding, since every line of initSettings dereferences a bound view.
        initSettings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // wv.a is called with EDGE_LIGHTING_CANCEL whenever the screen is destroyed, before the
        // subscription is released.
        wv.a("EDGE_LIGHTING_CANCEL", context);
        // Guards the case where onCreate never reached the assignment of disposable.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in setupToolbar arrives as android.R.id.home; returning true
        // marks the event as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The listener is removed first so the setChecked calls below do not reach a change
        // listener and write the value back.
        sw_enable_lighting_service.setOnCheckedChangeListener(null);
        // When wv.f is false, the switch is forced off and false is stored, whatever was saved
        // before.
        if (!(wv.f(context))) {
            sw_enable_lighting_service.setChecked(false);
            prefs.b("EDGE_ENABLE_SERVICE", false);
            wv.a("ACTION_UPDATE_ENABLE", context);
        } else {
            boolean enable = prefs.a("EDGE_ENABLE_SERVICE", false);
            sw_enable_lighting_service.setChecked(enable);
        }
        // This replaces the i01 listener set in initSettings, so after the first resume the switch
        // uses an n01 instance.
        sw_enable_lighting_service.setOnCheckedChangeListener(new n01(this));
    }

    public void initSettings() {
        int mType = prefs.a("EDGE_LIGHTING_TYPE", 0);
        // The stored type is used as a child position: 0, the default, picks the first child. A
        // value with no child, or a child that is not a RadioButton, makes this line throw. It
        // only lines up if the child order matches the 0/1/2 mapping in onRadioTypeChanged.
        RadioButton btn = (RadioButton) radio_group_type.getChildAt(mType);
        btn.setChecked(true);
        // Registered after setChecked, so restoring the saved choice does not save it again.
        radio_group_type.setOnCheckedChangeListener(new k01(this));
        // The same pattern repeats for all five bars: read the value with its default, set it,
        // then register a listener. The defaults are 69 for corner, 50 for duration, 30 for size,
        // 1 for style and 30 for time.
        int value = prefs.a("EDGE_LIGHTING_CORNER", 69);
        seekBar_edge_lighting_corner.setValue(value);
        seekBar_edge_lighting_corner.setOnEditableSeekBarChangeListener(new EditableSeekBar.OnEditableSeekBarChangeListener() {
            @Override
            public void onEditableSeekBarProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the thumb saves getValue() and sends the same two keys as an edited
                // value, so both input paths give the same result.
                prefs.b("EDGE_LIGHTING_CORNER", seekBar_edge_lighting_corner.getValue());
                wv.a("EDGE_LIGHTING_CORNER", context);
                wv.a("EDGE_LIGHTING_NEW_NOTIFICATION", context);
            }

            @Override
            public void onValueAboveMax() {

            }

            @Override
            public void onValueBelowMin() {

            }

            @Override
            public void onEditableSeekBarValueChanged(int k) {
                // k is the value delivered by the bar itself; the progress, touch-start and
                // out-of-range callbacks leave everything unchanged.
                prefs.b("EDGE_LIGHTING_CORNER", k);
                wv.a("EDGE_LIGHTING_CORNER", context);
                wv.a("EDGE_LIGHTING_NEW_NOTIFICATION", context);
            }
        });

        int duration = prefs.a("EDGE_LIGHTING_DURATION", 50);
        seekBar_edge_lighting_duration.setValue(duration);
        seekBar_edge_lighting_duration.setOnEditableSeekBarChangeListener(new EditableSeekBar.OnEditableSeekBarChangeListener() {
            @Override
            public void onEditableSeekBarProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                prefs.b("EDGE_LIGHTING_DURATION", seekBar_edge_lighting_duration.getValue());
                wv.a("EDGE_LIGHTING_DURATION", context);
                wv.a("EDGE_LIGHTING_NEW_NOTIFICATION", context);
            }

            @Override
            public void onValueAboveMax() {

            }

            @Override
            public void onValueBelowMin() {

            }

            @Override
            public void onEditableSeekBarValueChanged(int k) {
                prefs.b("EDGE_LIGHTING_DURATION", k);
                wv.a("EDGE_LIGHTING_DURATION", context);
                wv.a("EDGE_LIGHTING_NEW_NOTIFICATION", context);
            }
        });

        int size = prefs.a("EDGE_LIGHTING_SIZE", 30);
        seekBar_edge_lighting_size.setValue(size);
        seekBar_edge_lighting_size.setOnEditableSeekBarChangeListener(new EditableSeekBar.OnEditableSeekBarChangeListener() {
            @Override
            public void onEditableSeekBarProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                prefs.b("EDGE_LIGHTING_SIZE", seekBar_edge_lighting_size.getValue());
                wv.a("EDGE_LIGHTING_SIZE", context);
                wv.a("EDGE_LIGHTING_NEW_NOTIFICATION", context);
            }

            @Override
            public void onValueAboveMax() {

            }

            @Override
            public void onValueBelowMin() {

            }

            @Override
            public void onEditableSeekBarValueChanged(int k) {
                prefs.b("EDGE_LIGHTING_SIZE", k);
                wv.a("EDGE_LIGHTING_SIZE", context);
                wv.a("EDGE_LIGHTING_NEW_NOTIFICATION", context);
            }

        });

        // Style defaults to 1, unlike the other bars, whose defaults are 30 or above.
        int style = prefs.a("EDGE_LIGHTING_STYLE", 1);
        seekBar_edge_lighting_style.setValue(style);
        seekBar_edge_lighting_style.setOnEditableSeekBarChangeListener(new EditableSeekBar.OnEditableSeekBarChangeListener() {
            @Override
            public void onEditableSeekBarProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                prefs.b("EDGE_LIGHTING_STYLE", seekBar_edge_lighting_style.getValue());
                wv.a("EDGE_LIGHTING_STYLE", context);
                wv.a("EDGE_LIGHTING_NEW_NOTIFICATION", context);
            }

            @Override
            public void onValueAboveMax() {

            }

            @Override
            public void onValueBelowMin() {

            }

            @Override
            public void onEditableSeekBarValueChanged(int k) {
                prefs.b("EDGE_LIGHTING_STYLE", k);
                wv.a("EDGE_LIGHTING_STYLE", context);
                wv.a("EDGE_LIGHTING_NEW_NOTIFICATION", context);
            }

        });

        int time = prefs.a("EDGE_LIGHTING_TIME", 30);
        seekBar_edge_lighting_time.setValue(time);
        seekBar_edge_lighting_time.setOnEditableSeekBarChangeListener(new EditableSeekBar.OnEditableSeekBarChangeListener() {
            @Override
            public void onEditableSeekBarProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                prefs.b("EDGE_LIGHTING_TIME", seekBar_edge_lighting_time.getValue());
                wv.a("EDGE_LIGHTING_TIME", context);
                wv.a("EDGE_LIGHTING_NEW_NOTIFICATION", context);
            }

            @Override
            public void onValueAboveMax() {

            }

            @Override
            public void onValueBelowMin() {

            }

            @Override
            public void onEditableSeekBarValueChanged(int k) {
                prefs.b("EDGE_LIGHTING_TIME", k);
                wv.a("EDGE_LIGHTING_TIME", context);
                wv.a("EDGE_LIGHTING_NEW_NOTIFICATION", context);
            }

        });


        // The switch gets its listener only here and in onResume, after its state is set.
        change_color_lighting.setOnClickListener(new j01(this));
        sw_enable_lighting_service.setOnCheckedChangeListener(new i01(this));
    }

    public void openColorLighting(View view){
        try {
            Intent intent = new Intent(context, ColorLightingActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is set on every launch; if no activity matches, the exception
            // is swallowed and the tap does nothing.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    public void openNotificationSettings(CompoundButton buttonView, boolean isChecked) {
        try {
            // This action string opens the system screen where notification listeners are granted;
            // any failure to start it is ignored.
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public void onRadioTypeChanged(RadioGroup group, int checkedId) {
        int i = 0;
        // Worked example: R.id.radio_type_3 gives i = 2 and R.id.radio_type_2 gives i = 1. Any
        // other id, including the first button, falls through with i = 0.
        switch (checkedId) {
            case R.id.radio_type_2:
                i = 1;
                break;
            case R.id.radio_type_3:
                i = 2;
                break;
        }
        prefs.b("EDGE_LIGHTING_TYPE", i);
        wv.a("EDGE_LIGHTING_TYPE", context);
        wv.a("EDGE_LIGHTING_NEW_NOTIFICATION", context);
    }

    public void onPermissionResult(il0 permissionResult) {
        // When the a flag of the result is false, a toast is shown and the screen closes.
        if (!permissionResult.a) {
            Toast.makeText(context, R.string.permission_reject, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public void onSaveError(Throwable throwable) {
        // Only a toast is shown; the screen stays open and nothing is retried.
        Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
    }

    public void onEnableServiceChanged(CompoundButton buttonView, boolean isChecked) {
        // With wv.f true, the choice is stored and announced, and turning it off also sends
        // EDGE_LIGHTING_CANCEL.
        if (wv.f(context)) {
            prefs.b("EDGE_ENABLE_SERVICE", isChecked);
            wv.a("ACTION_UPDATE_ENABLE", context);
            if (!isChecked)
                wv.a("EDGE_LIGHTING_CANCEL", context);
        } else {
            // Otherwise nothing is stored. The switch keeps its new state until onResume resets it
            // to off when the user returns.
            openNotificationSettings(buttonView, isChecked);
        }
    }

    public void setupToolbar() {
        // A missing toolbar or a null action bar is logged instead of crashing onCreate, but then
        // the home arrow is not shown.
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitle(getString(R.string.edge_lighting));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
