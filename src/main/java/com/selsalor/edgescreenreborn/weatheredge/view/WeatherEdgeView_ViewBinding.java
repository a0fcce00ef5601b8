/*
 * Connects WeatherEdgeView's public view fields to the inflated layout by finding each id in the
 * source view and casting it to the field's type. ButterKnife.bind(this, this) in
 * WeatherEdgeView.initView runs this, and it throws if a required id is absent or the view has a
 * different type. unbind() does nothing, so the fields keep their view references after unbinding.
 */
package com.selsalor.edgescreenreborn.weatheredge.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class WeatherEdgeView_ViewBinding implements Unbinder {

    /**
     * The target and the source are the same WeatherEdgeView, so the ids are looked up among the
     * children inflated from whichever side layout was chosen, and both layouts need every one of
     * these ids.
     */
    public WeatherEdgeView_ViewBinding(WeatherEdgeView target, View source) {
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
        target.roundConstrainView = Utils.findRequiredViewAsType(source, R.id.rounded_view, "field 'roundConstrainView'", RoundConstrainView.class);
        target.guildLine = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guildLine'", Guideline.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
        target.tvIconWeather = Utils.findRequiredViewAsType(source, R.id.tvIconWeather, "field 'tvIconWeather'", TextView.class);
        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tvTemperature, "field 'tvTemperature'", TextView.class);
        target.tvTemperatureMaxMin = Utils.findRequiredViewAsType(source, R.id.tvTemperatureMaxMin, "field 'tvTemperatureMaxMin'", TextView.class);
        target.tvHumid = Utils.findRequiredViewAsType(source, R.id.tvHumid, "field 'tvHumid'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.process_bar, "field 'progressBar'", ProgressBar.class);
        target.btnReload = Utils.findRequiredViewAsType(source, R.id.btnReload, "field 'btnReload'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
    }
}
