/*
 * Settings screen for the WAITING_* options: it shows the saved side, width, height, position,
 * colour, invisibility and vibration in the controls, then writes each user change back through
 * preferences.b. onCreate inflates the layout, binds the view fields, sets up the toolbar and
 * calls initSettings. initSettings reads every key with a default and only then attaches the
 * listeners. Each handler stores its key and calls wv.a with a matching ACTION_UPDATE_* string,
 * except a side change, which sends ACTION_RESTART_SERVICE to RestartService instead. The context
 * and preferences fields set in initSettings are shared by the handlers.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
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
import com.selsalor.edgescreenreborn.edgemain.service.RestartService;
import com.xw.repo.BubbleSeekBar;

public class WaitingSettingsActivity extends co0 implements BubbleSeekBar.k, ColorPickerDialogListener {


    /**
     * This field and the view fields below are assigned by ButterKnife.bind through
     * WaitingSettingsActivity_ViewBinding and are null until onCreate has bound them.
     */
    public Toolbar toolbar;

    public RadioGroup rdGroupWaiting;

    public BubbleSeekBar seekBarWidth;

    public BubbleSeekBar seekBarHeight;

    public BubbleSeekBar seekPosition;

    public TextView tvColor;

    public SwitchCompat swInvisible;

    public SwitchCompat swVibrate;

    /**
     * Set in initSettings before any listener is attached; every handler reads and writes through
     * it.
     */
    public bt0 preferences;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_settings);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initSettings must follow binding because it uses those fields.
        ButterKnife.bind(this);
        initToolbar();
        initSettings();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void initSettings() {

        context = this;
        preferences= bt0.a(context);

        // Default 1 selects rd_right; a stored value other than 0 or 1 leaves no radio button
        // checked.
        int type = preferences.a("WAITING_TYPE", 1);
        if(type == 0) {
            rdGroupWaiting.check(R.id.rd_left);
        }
        else if(type == 1) {
            rdGroupWaiting.check(R.id.rd_right);
        }

        // Listeners are attached only after the saved values are shown, so restoring state does
        // not write it back or send updates.
        rdGroupWaiting.setOnCheckedChangeListener(this::onWaitingTypeChanged);

        // With nothing stored, the defaults are width 40, height 350 and position 0.
        seekBarWidth.setProgress(preferences.a("WAITING_WIDTH", 40));
        seekBarHeight.setProgress(preferences.a("WAITING_HEIGHT", 350));
        seekPosition.setProgress(preferences.a("WAITING_POSITION", 0));

        seekBarWidth.setOnProgressChangedListener(this);
        seekBarHeight.setOnProgressChangedListener(this);
        seekPosition.setOnProgressChangedListener(this);

        // This default colour must match the one in showColorPicker, so the preview and the dialog
        // start on the same colour.
        tvColor.setTextColor(preferences.a("WAITING_COLOR", 1828699161));
        tvColor.setOnClickListener(this::showColorPicker);

        swInvisible.setChecked(preferences.a("WAITING_INVISIBLE", false));
        swInvisible.setOnCheckedChangeListener(this::onInvisibleToggled);

        swVibrate.setChecked(preferences.a("WAITING_VIBRATION", true));
        swVibrate.setOnCheckedChangeListener(this::onVibrateToggled);

    }


    public void initToolbar() {
        // Any exception, such as getSupportActionBar returning null, is printed, and the screen
        // still opens.
        try {
            toolbar.setTitle(R.string.watting_settings);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDialogDismissed(int dialogId) {
    }

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
    }

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

        // Changes not flagged fromUser are ignored, so only the user's moves are stored and
        // announced.
        if(fromUser) {

            Context context = WaitingSettingsActivity.this;

            // The bar's view id picks both the key and the update action; a bar with any other id
            // changes nothing.
            switch (bubbleSeekBar.getId()) {
                case R.id.seekWidth:
                    preferences.b("WAITING_WIDTH", progress);
                    wv.a("ACTION_UPDATE_WIDTH", context);

                    break;
                case R.id.seekHeight:
                    preferences.b("WAITING_HEIGHT", progress);
                    wv.a("ACTION_UPDATE_HEIGHT", context);

                    break;
                case R.id.seekPosition:
                    preferences.b("WAITING_POSITION", progress);
                    wv.a("ACTION_UPDATE_POSITION", context);

                    break;
                default:
                    break;

            }
        }

    }

    /**
     * Left empty, so only the a overload that takes fromUser stores values.
     */
    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }


    // Listeners
    public void onWaitingTypeChanged(RadioGroup group, int selectId) {

        // rd_left stores 0 and rd_right stores 1, the same mapping that initSettings reads back.
        switch (selectId) {
            case R.id.rd_left:
                preferences.b("WAITING_TYPE", 0);

                break;
            case R.id.rd_right:
                preferences.b("WAITING_TYPE", 1);

                break;
        }

        // The restart runs on every call, even for an id that matched no case and stored nothing.
        Context context = this;
        Intent intent = new Intent(this, RestartService.class);
        intent.setAction("ACTION_RESTART_SERVICE");
        context.startService(intent);
    }

    public void showColorPicker(View view) {

        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        // Starts from the stored colour with the same default as initSettings; the alpha slider
        // lets the picked colour include transparency.
        builder.setColor(preferences.a("WAITING_COLOR", 1828699161));
        builder.setShowAlphaSlider(true);
        // This id is what onColorSelected(int, int) matches to apply the picked color, so the two
        // must stay in step.
        builder.setDialogId(R.id.tv_waiting_color);

        builder.create().show(getSupportFragmentManager(), "color-picker-dialog");

    }

    // Color listener
    @Override
    public void onColorSelected(int dialogId, int color) {

        // Each picked colour is logged as a decimal int before it is applied.
        Log.d("If_you_need_color", color+"");

        switch (dialogId) {

            case R.id.tv_waiting_color:
                // Only the waiting colour dialog is acted on: the preview text is recoloured, the
                // value stored and the update sent.
                tvColor.setTextColor(color);
                preferences.b("WAITING_COLOR", color);
                wv.a("ACTION_UPDATE_COLOR", context);

                break;
            default:
                break;
        }

    }

    public void onInvisibleToggled(CompoundButton buttonView, boolean isChecked) {

        // Stores the new state as soon as the switch flips; initSettings restored it before
        // attaching this handler, so restoring it does not land here.
        preferences.b("WAITING_INVISIBLE", isChecked);
        wv.a("ACTION_UPDATE_INVISIBLE", context);

    }

    public void onVibrateToggled(CompoundButton buttonView, boolean isChecked) {
        preferences.b("WAITING_VIBRATION", isChecked);
        wv.a("ACTION_UPDATE_VIBRATION", context);
    }

}
