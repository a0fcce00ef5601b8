/*
 * Copies twelve views from the layout into the matching public fields of WeatherSettingsActivity
 * when ButterKnife.bind runs in its onCreate. Every lookup goes through
 * Utils.findRequiredViewAsType, which throws an exception naming the field if the id is missing
 * from the layout or the view has another type. A layout change therefore fails at bind time
 * instead of as a later null.
 */
package com.selsalor.edgescreenreborn.weatheredge.view;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.TextColorPreview;
import com.xw.repo.BubbleSeekBar;

public class WeatherSettingsActivity_ViewBinding implements Unbinder {
  /**
   * The source is the view tree searched for the ids, and each assignment stands alone, so their
   * order has no effect. tvColorBg is bound to R.id.tv_extra_color, the same id that onClick and
   * onColorSelected switch on.
   */
  public WeatherSettingsActivity_ViewBinding(WeatherSettingsActivity target, View source) {
    target.seekTextSize = Utils.findRequiredViewAsType(source, R.id.seekTextSize, "field 'seekTextSize'", BubbleSeekBar.class);
    target.seekEdgeRadius = Utils.findRequiredViewAsType(source, R.id.seekEdgeRadius, "field 'seekEdgeRadius'", BubbleSeekBar.class);
    target.tvLabelColor = Utils.findRequiredViewAsType(source, R.id.tv_label_color, "field 'tvLabelColor'", TextColorPreview.class);
    target.tvEdgeColor = Utils.findRequiredViewAsType(source, R.id.tv_edge_color, "field 'tvEdgeColor'", TextColorPreview.class);
    target.tvColorBg = Utils.findRequiredViewAsType(source, R.id.tv_extra_color, "field 'tvColorBg'", TextColorPreview.class);
    target.btnSaveData = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'btnSaveData'", FloatingActionButton.class);
    target.tvApi = Utils.findRequiredViewAsType(source, R.id.api_button, "field 'tvApi'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.weather_type_action, "field 'tvAction'", TextView.class);
    target.swUnit = Utils.findRequiredViewAsType(source, R.id.enable_unit, "field 'swUnit'", SwitchCompat.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rdGroupWeatherType = Utils.findRequiredViewAsType(source, R.id.grWeatherType, "field 'rdGroupWeatherType'", RadioGroup.class);
  }

  /**
   * Does nothing, so the activity's view fields keep their references after unbind.
   */
  @Override
  public void unbind() {
  }
}
