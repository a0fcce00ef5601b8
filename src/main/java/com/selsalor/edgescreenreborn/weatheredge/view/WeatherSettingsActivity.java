/*
 * Settings screen that edits one stored ey0 record and several weather preferences. onCreate needs
 * a serializable dy0 under EDGE_MODEL; without it, it shows a toast and finishes. With it, it
 * binds views, loads the record by edgeModel.b on an io thread and wires the listeners. Two seek
 * bars and three color pickers write into edgeData, which the floating button saves through
 * saveEdgeData. Unit, source type, country, zip code, API key and coordinates skip the record and
 * go straight into prefs, each followed by a wv.a call with an action string. The weatherType
 * field decides what a tap on tvAction does and whether onResume calls locationHelper.a().
 */
package com.selsalor.edgescreenreborn.weatheredge.view;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.dy0;
import com.google.android.gms.dynamic.ey0;
import com.google.android.gms.dynamic.ha1;
import com.google.android.gms.dynamic.il0;
import com.google.android.gms.dynamic.iu0;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.yn0;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.TextColorPreview;
import com.xw.repo.BubbleSeekBar;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as its own listener for both seek bars, every clickable view and the color picker, so each
 * callback switches on the view or dialog id to find which control fired.
 */
public class WeatherSettingsActivity extends co0 implements BubbleSeekBar.OnProgressChangedListener,
        View.OnClickListener, ColorPickerDialogListener {

    /**
     * These public view fields are filled by WeatherSettingsActivity_ViewBinding during
     * ButterKnife.bind in onCreate; they are null before that call.
     */
    public BubbleSeekBar seekTextSize;
    public BubbleSeekBar seekEdgeRadius;
    public TextColorPreview tvLabelColor;
    public TextColorPreview tvEdgeColor;
    public TextColorPreview tvColorBg;
    public FloatingActionButton btnSaveData;
    public TextView tvApi;
    public TextView tvAction;
    public SwitchCompat swUnit;
    public ScrollView scrollContainer;
    public Toolbar toolbar;
    public RadioGroup rdGroupWeatherType;

    public Context context;
    /**
     * Holds the permission stream and each save subscription so onDestroy can dispose them; stays
     * null if onCreate returns early.
     */
    public CompositeDisposable disposables;

    public dy0 edgeModel;
    /**
     * Working copy that the pickers and seek bars write into and saveEdgeData persists; replaced
     * wholesale when the lookup in onCreate emits.
     */
    public ey0 edgeData;
    public bt0 prefs;

    public Bundle extras;
    /**
     * 0 is country, 1 is location and 2 is zip code, matching the radio buttons and the value
     * passed to prefs under WEATHER_TYPE.
     */
    public int weatherType;
    public ha1 locationHelper;

    @Override
    public void onColorSelected(int dialogId, int color) {
        switch (dialogId) {
            case R.id.tv_label_color:
                edgeData.e = color;
                tvLabelColor.setTextColor(color);
                break;

            case R.id.tv_edge_color:
                edgeData.h = color;
                tvEdgeColor.setTextColor(color);
                break;

            case R.id.tv_extra_color:
                edgeData.l = color;
                tvColorBg.setTextColor(color);
                break;

            default:
                break;
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read first so the check below can end early; that early return skips every
        // later assignment, including disposables and locationHelper.
        extras = getIntent().getExtras();
        setContentView(R.layout.activity_weather_settings);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout, and must come before the listener calls below, which would otherwise hit null
        // fields.
        ButterKnife.bind(this);
        context = this;
        if (extras != null) {
            edgeModel = (dy0) extras.getSerializable("EDGE_MODEL");
        }
        if (edgeModel == null) {
            Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setupToolbar();
        locationHelper = new ha1(this);
        disposables = new CompositeDisposable();
        prefs = bt0.a(context);

        // Placeholder until the lookup below emits; edits made before then land on this object and
        // are dropped when it is replaced.
        edgeData = new ey0();
        seekTextSize.setOnProgressChangedListener(this);
        seekEdgeRadius.setOnProgressChangedListener(this);

        tvLabelColor.setOnClickListener(this);
        tvEdgeColor.setOnClickListener(this);
        tvColorBg.setOnClickListener(this);
        btnSaveData.setOnClickListener(this);
        tvApi.setOnClickListener(this);

        // Any scroll of the container calls resetSeekBars, which calls d() on both seek bars.
        scrollContainer.getViewTreeObserver().addOnScrollChangedListener(this::resetSeekBars);

        // Looks up the stored record by edgeModel.b off the main thread and delivers it on the
        // main thread, so the edgeData assignment and resetSeekBars run on the UI thread.
        iu0 edgeDao = bu0.a(context).a.v();
        ((ju0) edgeDao).a(edgeModel.b).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(edgeModel2 -> {
            edgeData = edgeModel2;
            resetSeekBars();
        });
        // The switch state comes from prefs for the WEATHER_UNIT key, with true as the second
        // argument; checked shows °C and unchecked shows °F.
        boolean getUnitWeather = prefs.a("WEATHER_UNIT", true);
        swUnit.setChecked(getUnitWeather);
        swUnit.setText(getText(R.string.weather_unit) + ": " + (getUnitWeather ? "°C" : "°F"));

        swUnit.setOnCheckedChangeListener(this::onWeatherUnitChanged);
        // The stored type picks the radio button, label and trailing icon; country and zip code
        // show the stored text or the literal passed with the key. A value outside 0 to 2 checks
        // no button and leaves the label untouched.
        weatherType = prefs.a("WEATHER_TYPE", 0);
        switch (weatherType) {
            case 0:
                ((RadioButton) findViewById(R.id.rd_country)).setChecked(true);
                String currentCountry = prefs.a.a("WEATHER_TYPE_COUNTRY", "Ha Noi");
                tvAction.setText(getText(R.string.get_weather_by_country) + ": " + currentCountry);
                tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable
                        .ic_input), null);
                break;

            case 1:
                ((RadioButton) findViewById(R.id.rd_location)).setChecked(true);
                tvAction.setText(getText(R.string.get_weather_by_location));
                tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable
                        .ic_request_location), null);
                break;

            case 2:
                ((RadioButton) findViewById(R.id.rd_zip)).setChecked(true);
                String currentZipcode = prefs.a.a("WEATHER_TYPE_ZIPCODE", "94040");
                tvAction.setText(getText(R.string.get_weather_by_zip_code) + ": " +
                        currentZipcode);
                tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable
                        .ic_input), null);
                break;

            default:
                break;
        }
        // Listeners are attached after the initial setChecked calls, so restoring the saved type
        // and unit does not fire onWeatherTypeChanged or onWeatherUnitChanged and write the values
        // back.
        rdGroupWeatherType.setOnCheckedChangeListener(this::onWeatherTypeChanged);
        tvAction.setOnClickListener(this);

        // Builds a request for both location permissions with its dialog strings; the result
        // stream is delayed 400 ms, then onPermissionResult handles the result on the main thread
        // and showSaveError handles any error.
        yn0 permissionRequest = wv.i(this);
        permissionRequest.e(R.string.request_permission);
        permissionRequest.d(R.string.permission_location);
        permissionRequest.b = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                .ACCESS_FINE_LOCATION};
        permissionRequest.h = true;
        permissionRequest.b(R.string.goto_settings);
        permissionRequest.c(R.string.permission_denied_message);
        permissionRequest.b(android.R.string.cancel);
        disposables.add(permissionRequest.a()
                .delay(400L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPermissionResult, this::showSaveError));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the early return in onCreate, where finish() still leads here but
        // disposables was never created.
        if (disposables != null) disposables.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Stop listening for location updates while in the background
        if (locationHelper != null) {
            // Nulling g after removal means a second pause finds no listener and skips
            // removeUpdates.
            LocationListener listener = locationHelper.g;
            if (listener != null) {
                locationHelper.a.removeUpdates(listener);
                locationHelper.g = null;
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the location type (1) calls locationHelper.a() again, after onPause removed its
        // listener.
        if (weatherType == 1 && locationHelper != null) locationHelper.a();
    }

    /**
     * Called after the record loads and on every scroll of the container.
     */
    public void resetSeekBars() {
        seekEdgeRadius.d();
        seekTextSize.d();
    }

    /**
     * Runs on an io thread through the Completable in onClick; it passes the current edgeData as a
     * one-element array to ju0.b, so the object's state at that moment is what gets written.
     */
    public void saveEdgeData() {
        iu0 edgeDao = bu0.a(context).a.v();
        ey0[] items = {edgeData};
        ((ju0) edgeDao).b(items);
    }

    public void setupToolbar() {
        try {
            // A null edgeModel.c falls back to the string resource. Any exception, such as a null
            // support action bar, is only printed, leaving the screen without the up arrow.
            if (edgeModel.c != null) {
                toolbar.setTitle(edgeModel.c);
            } else {
                toolbar.setTitle(R.string.calculator_edge);
            }
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both continuous progress callbacks are empty; values are taken only when the finger lifts.
     */
    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean
            fromUser) {

    }

    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean
            fromUser) {

    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        switch (bubbleSeekBar.getId()) {

            case R.id.seekTextSize:
                edgeData.d = progress;
                break;

            case R.id.seekEdgeRadius:
                edgeData.g = progress;
                break;

            default:
                break;
        }
    }

    /**
     * Positive-button handler for the country dialog. Input is trimmed, so "  Paris " is stored as
     * "Paris", and all-blank input only shows a toast while the dialog still closes with the old
     * value kept. On success the label is updated and wv.a gets ACTION_UPDATE_WEATHER_TYPE.
     */
    public void saveCountryInput(AppCompatEditText edt, DialogInterface dialog, int which) {
        String countryStr = Objects.requireNonNull(edt.getText()).toString().trim();
        if (TextUtils.isEmpty(countryStr)) {
            Toast.makeText(context, getString(R.string.enter_link_not_null), Toast
                    .LENGTH_SHORT).show();
        } else {
            prefs.b("WEATHER_TYPE_COUNTRY", countryStr);
            tvAction.setText(getText(R.string.get_weather_by_country) + ": " + countryStr);
            wv.a("ACTION_UPDATE_WEATHER_TYPE", context);
        }
    }

   /**
    * Same flow as saveCountryInput for the WEATHER_TYPE_ZIPCODE key; blank input keeps the
    * previous code, for example 94040 until one is saved.
    */
   public void saveZipCodeInput(AppCompatEditText edt, DialogInterface dialog, int which) {
        String zipcodeStr = Objects.requireNonNull(edt.getText()).toString().trim();
        if (TextUtils.isEmpty(zipcodeStr)) {
            Toast.makeText(context, getString(R.string.enter_link_not_null), Toast
                    .LENGTH_SHORT).show();
        } else {
            prefs.b("WEATHER_TYPE_ZIPCODE", zipcodeStr);
            tvAction.setText(getText(R.string.get_weather_by_zip_code) + ": " + zipcodeStr);
            wv.a("ACTION_UPDATE_WEATHER_TYPE", context);
        }
   }

    /**
     * Stores the trimmed key under API_KEY and passes ACTION_UPDATE_WEATHER_KEY to wv.a; blank
     * input only shows a toast. requireNonNull throws if the field returns null text.
     */
    public void saveApiKey(AppCompatEditText edt, DialogInterface dialog, int which) {
        String apiKey = Objects.requireNonNull(edt.getText()).toString().trim();
        if (TextUtils.isEmpty(apiKey)) {
            Toast.makeText(context, getString(R.string.enter_link_not_null), Toast
                    .LENGTH_SHORT).show();
        } else {
            prefs.b("API_KEY", apiKey);
            wv.a("ACTION_UPDATE_WEATHER_KEY", context);
        }
    }

    /**
     * A false permissionResult.a shows a toast and finishes the activity; a true result does
     * nothing here.
     */
    public void onPermissionResult(il0 permissionResult) {
        if (!permissionResult.a) {
            Toast.makeText(context, R.string.permission_reject, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Maps the checked radio id to a type (country 0, zip 2, location 1), passes it to prefs under
     * WEATHER_TYPE, refreshes the label and icon, and updates weatherType, which later taps on
     * tvAction read. Only the location case calls locationHelper.a() right away. wv.a runs after
     * the switch for every id, unknown ones included.
     */
    public void onWeatherTypeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.rd_country:
                prefs.b("WEATHER_TYPE", 0);
                String currentCountry = prefs.a.a("WEATHER_TYPE_COUNTRY", "Ha Noi");
                tvAction.setText(getText(R.string.get_weather_by_country) + ": " + currentCountry);
                tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable
                        .ic_input), null);
                weatherType = 0;
                break;

            case R.id.rd_zip:
                prefs.b("WEATHER_TYPE", 2);
                String zipcode = prefs.a.a("WEATHER_TYPE_ZIPCODE", "94040");
                tvAction.setText(getText(R.string.get_weather_by_zip_code) + ": " + zipcode);
                tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable
                        .ic_input), null);
                weatherType = 2;
                break;

            case R.id.rd_location:
                prefs.b("WEATHER_TYPE", 1);
                tvAction.setText(getText(R.string.get_weather_by_location));
                tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable
                        .ic_request_location), null);
                weatherType = 1;
                if (locationHelper != null) {
                    locationHelper.a();
                }
                break;

            default:
                break;
        }
        wv.a("ACTION_UPDATE_WEATHER_TYPE", context);
    }

    /**
     * Negative button of the location prompt: declining closes the whole screen.
     */
    public void finishOnCancel(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Error handler for the permission stream; it ignores the throwable and only shows a toast.
     */
    public void showSaveError(Throwable t) {
        Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
    }

    /**
     * Positive button of the location prompt; hands the activity to the static ha1.a.
     */
    public void requestLocationPermission(DialogInterface dialog, int which) {
        ha1.a(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. The three color cases seed the picker with the current edgeData
        // color and reuse the view id as the dialog id, so onColorSelected can route the result.
        switch (view.getId()) {
            case R.id.tv_label_color:
                ColorPickerDialog.Builder labelColorPicker = ColorPickerDialog.newBuilder();
                labelColorPicker.setColor(edgeData.e);
                labelColorPicker.setShowAlphaSlider(true);
                labelColorPicker.setDialogId(R.id.tv_label_color);
                labelColorPicker.create().show(getSupportFragmentManager(), "color-picker-dialog");
                break;

            case R.id.tv_edge_color:
                ColorPickerDialog.Builder edgeColorPicker = ColorPickerDialog.newBuilder();
                edgeColorPicker.setColor(edgeData.h);
                edgeColorPicker.setShowAlphaSlider(true);
                edgeColorPicker.setDialogId(R.id.tv_edge_color);
                edgeColorPicker.create().show(getSupportFragmentManager(), "color-picker-dialog");
                break;

            case R.id.tv_extra_color:
                ColorPickerDialog.Builder extraColorPicker = ColorPickerDialog.newBuilder();
                extraColorPicker.setColor(edgeData.l);
                extraColorPicker.setShowAlphaSlider(true);
                extraColorPicker.setDialogId(R.id.tv_extra_color);
                extraColorPicker.create().show(getSupportFragmentManager(), "color-picker-dialog");
                break;

            case R.id.floatingActionButton:
                // The button stays disabled from the tap until completion or error, so repeated
                // taps cannot queue overlapping writes. The Disposable goes into disposables, so
                // onDestroy cancels a pending save.
                btnSaveData.setEnabled(false);
                Completable.fromAction(this::saveEdgeData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        btnSaveData.setEnabled(true);
                        Toast.makeText(context, R.string.save_success, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        btnSaveData.setEnabled(true);
                        Toast.makeText(context, R.string.save_err, Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            case R.id.api_button:
                try {
                    // Prefills the dialog with the stored key and puts the cursor at its end; an
                    // empty key leaves the field blank. Suggestions are turned off for the text.
                    String currentApiKey = prefs.a.a("API_KEY", "");
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    View input = LayoutInflater.from(context).inflate(R.layout
                            .include_edittext_view, null);
                    AppCompatEditText edt = input.findViewById(R.id.edt_input);
                    edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    if (!TextUtils.isEmpty(currentApiKey)) {
                        edt.setText(currentApiKey);
                        edt.setSelection(currentApiKey.length());
                    }
                    builder.setTitle(R.string.openweather_api_edt);
                    builder.setView(input);
                    builder.setPositiveButton(android.R.string.ok, (dialog, which) -> saveApiKey(edt, dialog, which));
                    builder.show();
                } catch (Exception ignored) {
                    // the dialog is simply not shown
                }
                break;

            case R.id.weather_type_action:
                switch (weatherType) {
                    case 0:
                        try {
                            // Same dialog pattern as the API key, titled for country and saving
                            // through saveCountryInput.
                            String currentCountry = prefs.a.a("WEATHER_TYPE_COUNTRY", "Ha Noi");
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            View input = LayoutInflater.from(context).inflate(R.layout
                                    .include_edittext_view, null);
                            AppCompatEditText edt = input.findViewById(R.id.edt_input);
                            edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                            if (!TextUtils.isEmpty(currentCountry)) {
                                edt.setText(currentCountry);
                                edt.setSelection(currentCountry.length());
                            }
                            builder.setTitle(R.string.get_weather_by_country);
                            builder.setView(input);
                            builder.setPositiveButton(android.R.string.ok,
                                    (dialog, which) -> saveCountryInput(edt, dialog, which));
                            builder.show();
                        } catch (Exception ignored) {
                            // the dialog is simply not shown
                        }
                        break;

                    case 1:
                        // Asks first and finishes on cancel. setCancelable(false) means a
                        // back press or outside tap can't dismiss the choice.
                        if (!locationHelper.a(locationHelper.d())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(R.string.weather_location_request);
                            builder.setMessage(R.string.weather_location);
                            builder.setPositiveButton(getString(android.R.string.ok), this::requestLocationPermission);
                            builder.setNegativeButton(getString(android.R.string.cancel), this::finishOnCancel);
                            builder.setCancelable(false);
                            builder.show();
                        } else {
                            // Coordinates start at 0.0, so when locationHelper.h is null both keys
                            // get the string "0.0"; otherwise String.valueOf turns, for example,
                            // 21.03 into "21.03".
                            double latitude = 0.0;
                            double longitude = 0.0;

                            if (locationHelper.h != null) {
                                latitude = locationHelper.a(locationHelper.h).getLatitude();
                            }

                            if (locationHelper.h != null) {
                                longitude = locationHelper.a(locationHelper.h).getLongitude();
                            }
                            prefs.b("LOCATION_LAT", String.valueOf(latitude));
                            prefs.b("LOCATION_LON", String.valueOf(longitude));
                            wv.a("ACTION_UPDATE_WEATHER_TYPE", context);
                            Toast.makeText(context, R.string.weather_location_request, Toast
                                    .LENGTH_SHORT).show();
                        }
                        break;

                    case 2:
                        try {
                            // Zip-code version of the same dialog, with 94040 passed as the
                            // fallback and saving through saveZipCodeInput.
                            String currentZipcode = prefs.a.a("WEATHER_TYPE_ZIPCODE", "94040");
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            View input = LayoutInflater.from(context).inflate(R.layout
                                    .include_edittext_view, null);
                            AppCompatEditText edt = input.findViewById(R.id.edt_input);
                            edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                            if (!TextUtils.isEmpty(currentZipcode)) {
                                edt.setText(currentZipcode);
                                edt.setSelection(currentZipcode.length());
                            }
                            builder.setTitle(R.string.get_weather_by_zip_code);
                            builder.setView(input);
                            builder.setPositiveButton(android.R.string.ok,
                                    (dialog, which) -> saveZipCodeInput(edt, dialog, which));
                            builder.show();
                        } catch (Exception ignored) {
                            // the dialog is simply not shown
                        }
                        break;

                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }

    /**
     * Passes the new state to prefs under WEATHER_UNIT, passes ACTION_UPDATE_WEATHER_UNIT to wv.a,
     * and relabels the switch; unchecked, for example, gives the unit string followed by ": °F".
     */
    public void onWeatherUnitChanged(CompoundButton compoundButton, boolean checked) {
        prefs.b("WEATHER_UNIT", checked);
        wv.a("ACTION_UPDATE_WEATHER_UNIT", context);
        swUnit.setText(getText(R.string.weather_unit) + ": " + (checked ? "°C" : "°F"));
    }

}
