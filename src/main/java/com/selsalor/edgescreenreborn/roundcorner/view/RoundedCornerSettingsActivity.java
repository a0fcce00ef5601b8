/*
 * Settings screen for the corner and notch options, with every value stored under an
 * s9navigation.* key. onCreate binds the layout's views, and then loadSettings fills each control
 * from prefs.a with a default and attaches listeners. Each listener hands its key and the new
 * value to prefs.b and then calls wv.a with the ACTION_UPDATE_XNOTCH action and the context. The
 * colour round-trips through a picker dialog opened by showColorPicker and answered in
 * onColorSelected. prefs and context are set in onCreate and must exist before any handler runs.
 */
package com.selsalor.edgescreenreborn.roundcorner.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.google.android.gms.dynamic.b31;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.c31;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.wv;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

/**
 * One instance serves as the OnCheckedChangeListener for all five corner check boxes and as the
 * colour picker's listener.
 */
public class RoundedCornerSettingsActivity extends co0 implements CompoundButton.OnCheckedChangeListener, ColorPickerDialogListener {
  /**
   * These stay null until ButterKnife.bind runs in onCreate. They are filled from the ids cb_tl,
   * cb_bl, cb_br, cb_tr and cb_showxnotch.
   */
  public AppCompatCheckBox cb_tl;
  public AppCompatCheckBox cb_bl;
  public AppCompatCheckBox cb_br;
  public AppCompatCheckBox cb_tr;
  public AppCompatCheckBox cb_show;
  public SwitchCompat swEnableRoundCorner;
  public TextView tvColor;
  public BubbleSeekBar seekBarRadius;
  public BubbleSeekBar seekBarXnotchWidth;
  public BubbleSeekBar seekBarXnotchHeight;
  public Toolbar toolbar;
  /**
   * Set in onCreate from bt0.a(context). Every stored value this class reads or writes goes
   * through it.
   */
  public bt0 prefs;
  /**
   * Holds this activity. It is passed to bt0.a and wv.a and used by the LocalBroadcastManager.
   */
  public Context context;

  /**
   * Left empty, so closing the picker without a choice leaves the stored colour and the text
   * colour as they were.
   */
  @Override
  public void onDialogDismissed(int dialogId) {
  }

  // Receives the colour picked in the colour picker dialog
  @Override
  public void onColorSelected(int dialogId, int color) {
    // Only the id set in showColorPicker is handled, and a result with any other id is ignored.
    // The text colour is updated before the value goes to prefs.b.
    switch (dialogId) {
      case R.id.color_button:
        tvColor.setTextColor(color);
        prefs.b("s9navigation.COLOR_NOTCH", color);
        wv.a("s9navigation.ACTION_UPDATE_XNOTCH", context);
        break;
    }
  }

  public void showColorPicker(View view) {
    ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
    // The start colour is the stored one, or black if none is stored. The alpha slider lets the
    // chosen colour carry transparency.
    builder.setDialogType(1);
    builder.setDialogId(R.id.color_button);
    builder.setColorShape(1);
    builder.setColor(prefs.a("s9navigation.COLOR_NOTCH", Color.BLACK));
    builder.setShowAlphaSlider(true);
    ColorPickerDialog dialog = builder.create();
    // The tag identifies the dialog fragment inside the support fragment manager.
    dialog.show(getSupportFragmentManager(), "color-picker-dialog");
  }

  /**
   * Unlike the check boxes, this stores under ENABLE_XNOTCH and sends the add/remove broadcast
   * instead of calling wv.a.
   */
  public void onEnableSwitchChanged(CompoundButton buttonView, boolean isCheck) {
    prefs.b("s9navigation.ENABLE_XNOTCH", isCheck);
    sendXnotchVisibility(isCheck);
  }

  public void sendXnotchVisibility(boolean status) {
    // The action and the boolean extra share one string, so a receiver reads the extra using the
    // action name as the key. LocalBroadcastManager delivers only inside this app's process.
    Intent intent = new Intent("s9navigation.ACTION_UPDATE_XNOTCH_ADD_REMOVE");
    intent.putExtra("s9navigation.ACTION_UPDATE_XNOTCH_ADD_REMOVE", status);
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
    // Dispatches on the view id because one listener serves all five boxes. For example, unticking
    // cb_tr passes RIGHT_TOP_CORNER and false to prefs.b.
    switch (buttonView.getId()) {
      case R.id.cb_bl:
        prefs.b("s9navigation.LEFT_BOTTOM_CORNER", isCheck);
        break;
      case R.id.cb_br:
        prefs.b("s9navigation.RIGHT_BOTTOM_CORNER", isCheck);
        break;
      case R.id.cb_showxnotch:
        prefs.b("s9navigation.SHOW_XNOTCH", isCheck);
        break;
      case R.id.cb_tl:
        prefs.b("s9navigation.LEFT_TOP_CORNER", isCheck);
        break;
      case R.id.cb_tr:
        prefs.b("s9navigation.RIGHT_TOP_CORNER", isCheck);
        break;
    }
    // Runs after the switch for every id, including an id that matched no case.
    wv.a("s9navigation.ACTION_UPDATE_XNOTCH", context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // An exception thrown anywhere in setup is printed and not rethrown. The activity then keeps
    // whatever state was reached before the failure.
    try {
      super.onCreate(savedInstanceState);
      context = this;
      // context must be assigned first because bt0.a receives it.
      prefs = bt0.a(context);
      setContentView(R.layout.activity_xnotch_settings);
      // This must follow setContentView, since binding finds the views in the inflated layout. It
      // must also precede loadSettings, which dereferences the bound fields.
      ButterKnife.bind(this);
      setupToolbar();
      invalidateOptionsMenu();
      loadSettings();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home is the up arrow enabled in setupToolbar, and pressing it acts like the back button.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  public void loadSettings() {
    boolean checkLeftBottom = prefs.a("s9navigation.LEFT_BOTTOM_CORNER", false);
    cb_bl.setChecked(checkLeftBottom);

    boolean checkRightBottom = prefs.a("s9navigation.RIGHT_BOTTOM_CORNER", false);
    cb_br.setChecked(checkRightBottom);

    boolean checkbox = prefs.a("s9navigation.SHOW_XNOTCH", false);
    cb_show.setChecked(checkbox);

    boolean checkbox3 = prefs.a("s9navigation.LEFT_TOP_CORNER", false);
    cb_tl.setChecked(checkbox3);

    boolean checkbox4 = prefs.a("s9navigation.RIGHT_TOP_CORNER", false);
    cb_tr.setChecked(checkbox4);

    // Listeners are attached only after the stored states are applied. As a result, the setChecked
    // calls above do not reach onCheckedChanged and cause no prefs.b or wv.a call.
    cb_bl.setOnCheckedChangeListener(this);
    cb_br.setOnCheckedChangeListener(this);
    cb_show.setOnCheckedChangeListener(this);
    cb_tl.setOnCheckedChangeListener(this);
    cb_tr.setOnCheckedChangeListener(this);

    // The radius defaults to 60 when nothing is stored.
    int radiusCorner = prefs.a("s9navigation.RADIUS_CORNER", 60);
    seekBarRadius.setProgress(radiusCorner);
    int colorNotch = prefs.a("s9navigation.COLOR_NOTCH", Color.BLACK);
    tvColor.setTextColor(colorNotch);
    tvColor.setOnClickListener(new b31(this));
    // Only the three-argument a of each BubbleSeekBar.k has a body. It passes the integer progress
    // to prefs.b, then calls wv.a, and it ignores the float argument.
    seekBarRadius.setOnProgressChangedListener(new BubbleSeekBar.k() {

      @Override
      public void a(BubbleSeekBar bubbleSeekBar, int i, float v) {
        prefs.b("s9navigation.RADIUS_CORNER", i);
        wv.a("s9navigation.ACTION_UPDATE_XNOTCH", context);
      }

      @Override
      public void a(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

      }

      @Override
      public void b(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

      }
    });

    boolean enableXnotch = prefs.a("s9navigation.ENABLE_XNOTCH", false);
    swEnableRoundCorner.setChecked(enableXnotch);

    // The switch was set from ENABLE_XNOTCH before this listener was attached, so showing the
    // stored state does not go through the listener.
    swEnableRoundCorner.setOnCheckedChangeListener(new c31(RoundedCornerSettingsActivity.this));

    // The width defaults to 60 and the height to 0 when nothing is stored. Both are written the
    // same way as the radius.
    int horizontalBonus = prefs.a("s9navigation.HORIZONTAL_BONUS", 60);
    seekBarXnotchWidth.setProgress(horizontalBonus);
    seekBarXnotchWidth.setOnProgressChangedListener(new BubbleSeekBar.k() {
      @Override
      public void a(BubbleSeekBar bar, int i, float v) {
        prefs.b("s9navigation.HORIZONTAL_BONUS", i);
        wv.a("s9navigation.ACTION_UPDATE_XNOTCH", context);
      }

      @Override
      public void a(BubbleSeekBar bar, int i, float v, boolean b) {
      }

      @Override
      public void b(BubbleSeekBar bar, int i, float v, boolean b) {

      }
    });

    int verticalBonus = prefs.a("s9navigation.VERTICAL_BONUS", 0);
    seekBarXnotchHeight.setProgress(verticalBonus);
    seekBarXnotchHeight.setOnProgressChangedListener(new BubbleSeekBar.k() {
      @Override
      public void a(BubbleSeekBar bubbleSeekBar, int i, float v) {
        prefs.b("s9navigation.VERTICAL_BONUS", i);
        wv.a("s9navigation.ACTION_UPDATE_XNOTCH", context);
      }

      @Override
      public void a(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

      }

      @Override
      public void b(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

      }
    });
  }

  public void setupToolbar() {
    try {
      toolbar.setTitle(R.string.rounded_corner);
      setSupportActionBar(toolbar);
      // This relies on setSupportActionBar having just installed the toolbar. If it fails, the
      // error is printed and the up arrow is not set.
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
