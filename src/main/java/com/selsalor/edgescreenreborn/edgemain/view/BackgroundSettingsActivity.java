/*
 * Settings screen for the edge background, backed by the bt0 preferences. It offers five
 * background types as radio buttons, plus blur, opacity, a colour and a darker switch. Every
 * change is written under its own key and then announced with wv.a and an ACTION_UPDATE_BG_ name.
 * selectSavedBackgroundType and onBackgroundTypeChanged apply the same visibility table: blur
 * controls and the darker switch for types 0, 1, 3 and 4, the colour button only for type 2, and
 * the gallery button only for type 4. onCreate must bind the views before setupToolbar and
 * setupViews use them.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.wv;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

/**
 * The activity is the listener for both seek bars, the colour dialog, and the colour and gallery
 * buttons.
 */
public class BackgroundSettingsActivity extends co0
        implements BubbleSeekBar.OnProgressChangedListener, ColorPickerDialogListener, View.OnClickListener {
    public Toolbar toolbar;
    public RadioGroup rdGroupBgType;

    public BubbleSeekBar seekRoot;
    public BubbleSeekBar seekOpacity;
    public TextView tvBlurTitle;
    public TextView galleryBtn;
    public TextView tvColorBg;
    public SwitchCompat swEnableDarker;

    /**
     * Set in setupViews; every read and write on this screen goes through it.
     */
    public bt0 prefs;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background_settings);
        // ButterKnife.bind fills the view fields through BackgroundSettingsActivity_ViewBinding;
        // without it, the calls below would use null fields.
        ButterKnife.bind(this);
        setupToolbar();
        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setupViews() {
        context = this;
        prefs = bt0.a(context);
        // The saved button is checked before the listener is attached, so restoring it does not
        // write BACKGROUND_TYPE again or broadcast.
        selectSavedBackgroundType();
        rdGroupBgType.setOnCheckedChangeListener(this::onBackgroundTypeChanged);


        // Set root seekbar value
        seekRoot.setProgress(prefs.a("BACKGROUND_BLUR_VALUE", 15));
        seekRoot.setOnProgressChangedListener(this);
        seekOpacity.setProgress(prefs.a("BG_OPACITY", 1f));
        seekOpacity.setOnProgressChangedListener(this);

        // Set background colors
        tvColorBg.setOnClickListener(this);
        galleryBtn.setOnClickListener(this);
        tvColorBg.setTextColor(
                prefs.a("BG_COLOR", -1481000519));
        swEnableDarker.setChecked(prefs.a("BG_DARKER", false));
        // The switch listener is set after setChecked, so the restored value is not saved back or
        // broadcast.
        swEnableDarker.setOnCheckedChangeListener(this::onDarkerCheckedChanged);

    }

    public void setupToolbar() {
        // Any failure here is printed, and the screen stays usable without the toolbar setup.
        try {
            toolbar.setTitle(R.string.default_background);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectSavedBackgroundType() {
        // An unset type reads as 0. A value outside 0 to 4 checks no button and leaves the
        // visibilities as the layout sets them.
        switch (prefs.a("BACKGROUND_TYPE", 0)) {
            case 0:
                ((RadioButton) findViewById(R.id.rd_0)).setChecked(true);
                seekRoot.setVisibility(View.VISIBLE);
                tvBlurTitle.setVisibility(View.VISIBLE);
                galleryBtn.setVisibility(View.GONE);
                tvColorBg.setVisibility(View.GONE);
                swEnableDarker.setVisibility(View.VISIBLE);
                break;
            case 1:
                ((RadioButton) findViewById(R.id.rd_1)).setChecked(true);
                seekRoot.setVisibility(View.VISIBLE);
                tvBlurTitle.setVisibility(View.VISIBLE);
                galleryBtn.setVisibility(View.GONE);
                tvColorBg.setVisibility(View.GONE);
                swEnableDarker.setVisibility(View.VISIBLE);
                break;
            case 2:
                ((RadioButton) findViewById(R.id.rd_2)).setChecked(true);
                seekRoot.setVisibility(View.GONE);
                tvBlurTitle.setVisibility(View.GONE);
                galleryBtn.setVisibility(View.GONE);
                tvColorBg.setVisibility(View.VISIBLE);
                swEnableDarker.setVisibility(View.GONE);
                break;
            case 3:
                ((RadioButton) findViewById(R.id.rd_3)).setChecked(true);
                seekRoot.setVisibility(View.VISIBLE);
                tvBlurTitle.setVisibility(View.VISIBLE);
                galleryBtn.setVisibility(View.GONE);
                tvColorBg.setVisibility(View.GONE);
                swEnableDarker.setVisibility(View.VISIBLE);
                break;
            case 4:
                ((RadioButton) findViewById(R.id.rd_4)).setChecked(true);
                seekRoot.setVisibility(View.VISIBLE);
                tvBlurTitle.setVisibility(View.VISIBLE);
                galleryBtn.setVisibility(View.VISIBLE);
                tvColorBg.setVisibility(View.GONE);
                swEnableDarker.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onColorSelected(int dialogID, int color) {
        // Only the dialog opened from the colour button, which sets this id, is handled.
        if (dialogID == R.id.color_button) {
            prefs.b("BG_COLOR", color);
            tvColorBg.setTextColor(color);
            wv.a("ACTION_UPDATE_BG_COLOR", context);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.color_button:
                ColorPickerDialog.Builder colorPicker =
                        ColorPickerDialog.newBuilder();
                colorPicker.setColor(prefs.a("BG_COLOR", -1481000519));
                // setDialogId carries the dialog id that onColorSelected(dialogID, color) checks
                // when the colour comes back.
                colorPicker.setShowAlphaSlider(true);
                colorPicker.setDialogId(R.id.color_button);
                colorPicker.create().show(getSupportFragmentManager(), "color-picker-dialog");
                break;
            case R.id.gallery_button:
                Intent intent = new Intent(this, SelectImageSDActivity.class);
                // With CLEAR_TOP, an instance already in the task is reused and the activities
                // above it are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDialogDismissed(int dialogID) {
    }

    /**
     * Nothing is saved while dragging; values are stored only on release, in
     * getProgressOnActionUp.
     */
    @Override
    public void onProgressChanged(
            BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
    }

    @Override
    public void getProgressOnActionUp(
            BubbleSeekBar bubbleSeekBar, int i, float v) {
        // Blur is stored twice: the integer step, and that step times 0.005 under
        // BACKGROUND_BLUR_VALUE_SPECIAL. For example, 15 gives 0.075f.
        if (bubbleSeekBar.getId() == R.id.seekBlur) {
            prefs.b("BACKGROUND_BLUR_VALUE", i);
            prefs.b("BACKGROUND_BLUR_VALUE_SPECIAL", i * 0.005f);
            wv.a("ACTION_UPDATE_BG_BLUR", context);
        } else if (bubbleSeekBar.getId() == R.id.seekOpacity) {
            // Opacity keeps the float progress v, matching the float that setupViews reads.
            prefs.b("BG_OPACITY", v);
            wv.a("ACTION_UPDATE_BG_OPACITY", context);
        }
    }

    @Override
    public void getProgressOnFinally(
            BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
    }

    public void onBackgroundTypeChanged(RadioGroup group, int checkedRadioButtonId) {
        // Each case saves the type number and shows the controls for that type, the same table
        // selectSavedBackgroundType uses.
        switch (checkedRadioButtonId) {
            case R.id.rd_0:
                prefs.b("BACKGROUND_TYPE", 0);
                seekRoot.setVisibility(View.VISIBLE);
                tvBlurTitle.setVisibility(View.VISIBLE);
                galleryBtn.setVisibility(View.GONE);
                tvColorBg.setVisibility(View.GONE);
                swEnableDarker.setVisibility(View.VISIBLE);
                break;
            case R.id.rd_1:
                prefs.b("BACKGROUND_TYPE", 1);
                seekRoot.setVisibility(View.VISIBLE);
                tvBlurTitle.setVisibility(View.VISIBLE);
                galleryBtn.setVisibility(View.GONE);
                tvColorBg.setVisibility(View.GONE);
                swEnableDarker.setVisibility(View.VISIBLE);
                break;
            case R.id.rd_2:
                prefs.b("BACKGROUND_TYPE", 2);
                seekRoot.setVisibility(View.GONE);
                tvBlurTitle.setVisibility(View.GONE);
                galleryBtn.setVisibility(View.GONE);
                tvColorBg.setVisibility(View.VISIBLE);
                swEnableDarker.setVisibility(View.GONE);
                break;
            case R.id.rd_3:
                // This type requires the upgraded version
                if (wv.a(prefs)) {
                    prefs.b("BACKGROUND_TYPE", 3);
                    seekRoot.setVisibility(View.VISIBLE);
                    tvBlurTitle.setVisibility(View.VISIBLE);
                    galleryBtn.setVisibility(View.GONE);
                    tvColorBg.setVisibility(View.GONE);
                    swEnableDarker.setVisibility(View.VISIBLE);
                } else {
                    wv.a(
                            context.getString(R.string.upgrade_suggest),
                            rdGroupBgType);
                    selectSavedBackgroundType();
                }
                break;
            case R.id.rd_4:
                prefs.b("BACKGROUND_TYPE", 4);

                seekRoot.setVisibility(View.VISIBLE);
                tvBlurTitle.setVisibility(View.VISIBLE);
                galleryBtn.setVisibility(View.VISIBLE);
                tvColorBg.setVisibility(View.GONE);
                swEnableDarker.setVisibility(View.VISIBLE);
                break;
        }
        // Runs after every case, including a refused type 3 and an id not listed.
        wv.a("ACTION_UPDATE_BG_TYPE", context);
    }

    public void onDarkerCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The value is saved before the broadcast, in the same order as the other settings.
        prefs.b("BG_DARKER", isChecked);
        wv.a("ACTION_UPDATE_BG_DARKER", context);
    }
}
