/*
 * Assigns RoundedCornerSettingsActivity's public view fields from the inflated layout. The
 * constructor looks up each of eleven ids under the source view, checks the view's type and stores
 * it, failing rather than leaving a field null. The check-box ids match the cases in the
 * activity's onCheckedChanged. tvColor uses color_button, the same id the activity gives its
 * colour picker dialog and checks in onColorSelected.
 */
package com.selsalor.edgescreenreborn.roundcorner.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

public class RoundedCornerSettingsActivity_ViewBinding implements Unbinder {
  public RoundedCornerSettingsActivity_ViewBinding(RoundedCornerSettingsActivity target, View source) {
    target.cb_tl = Utils.findRequiredViewAsType(source, R.id.cb_tl, "field 'cb_tl'", AppCompatCheckBox.class);
    target.cb_bl = Utils.findRequiredViewAsType(source, R.id.cb_bl, "field 'cb_bl'", AppCompatCheckBox.class);
    target.cb_br = Utils.findRequiredViewAsType(source, R.id.cb_br, "field 'cb_br'", AppCompatCheckBox.class);
    target.cb_tr = Utils.findRequiredViewAsType(source, R.id.cb_tr, "field 'cb_tr'", AppCompatCheckBox.class);
    // The field cb_show is looked up by the id cb_showxnotch, so the field name and the id differ.
    target.cb_show = Utils.findRequiredViewAsType(source, R.id.cb_showxnotch, "field 'cb_show'", AppCompatCheckBox.class);
    // This switch is the one the activity sets from ENABLE_XNOTCH.
    target.swEnableRoundCorner = Utils.findRequiredViewAsType(source, R.id.sw_enable_xnotch, "field 'swEnableRoundCorner'", SwitchCompat.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.color_button, "field 'tvColor'", TextView.class);
    target.seekBarRadius = Utils.findRequiredViewAsType(source, R.id.seekBar_radius_change, "field 'seekBarRadius'", BubbleSeekBar.class);
    target.seekBarXnotchWidth = Utils.findRequiredViewAsType(source, R.id.seekbar_xnotch_width, "field 'seekBarXnotchWidth'", BubbleSeekBar.class);
    target.seekBarXnotchHeight = Utils.findRequiredViewAsType(source, R.id.seekbar_xnotch_height, "field 'seekBarXnotchHeight'", BubbleSeekBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

    /**
     * Empty, so nothing is cleared when unbinding and the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
