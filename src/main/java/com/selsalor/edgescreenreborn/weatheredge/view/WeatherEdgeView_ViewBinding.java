package com.selsalor.edgescreenreborn.weatheredge.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.sh;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

/**
 * Fills WeatherEdgeView's fields from the inflated layout by id. Either layout in initView can be
 * bound, so both must contain every id listed here.
 */
public class WeatherEdgeView_ViewBinding implements Unbinder {

    public WeatherEdgeView_ViewBinding(WeatherEdgeView target, View source) {
        target.btnEdit = sh.a(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
        target.roundConstrainView = sh.a(source, R.id.rounded_view, "field 'roundConstrainView'", RoundConstrainView.class);
        target.guildLine = sh.a(source, R.id.guideline, "field 'guildLine'", Guideline.class);
        target.tvLocation = sh.a(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        target.tvDateTime = sh.a(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
        target.tvIconWeather = sh.a(source, R.id.tvIconWeather, "field 'tvIconWeather'", TextView.class);
        target.tvTemperature = sh.a(source, R.id.tvTemperature, "field 'tvTemperature'", TextView.class);
        target.tvTemperatureMaxMin = sh.a(source, R.id.tvTemperatureMaxMin, "field 'tvTemperatureMaxMin'", TextView.class);
        target.tvHumid = sh.a(source, R.id.tvHumid, "field 'tvHumid'", TextView.class);
        target.progressBar = sh.a(source, R.id.process_bar, "field 'progressBar'", ProgressBar.class);
        target.btnReload = sh.a(source, R.id.btnReload, "field 'btnReload'", AppCompatImageView.class);
    }

    /**
     * Releases nothing, so the bound fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
