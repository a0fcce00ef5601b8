/*
 * Observes a stream of edge models for the calendar settings screen and copies each model's values
 * into that fragment's controls. Each subscription's Disposable is added to the fragment's
 * disposables, so the fragment can end the subscription.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calendaredge.view.CalendarSettingsFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CalendarSettingsListener implements Observer<Object> {
    public final CalendarSettingsFragment fragment;


    public CalendarSettingsListener(CalendarSettingsFragment calendarSettingsFragment) {
        this.fragment = calendarSettingsFragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.fragment.disposables.add(disposable);
    }

    @Override
    public void onNext(Object obj) {
        // The value must be an ey0; it is stored on the fragment before its radius, text
        // size and colours fill the controls.
        ey0 edgeModel = (ey0) obj;
        CalendarSettingsFragment fragment = this.fragment;
        fragment.edgeModel = edgeModel;
        // Field g sets the radius bar and d the text-size bar. Fields e, l and h colour the label,
        // edge and background swatches in that order.
        fragment.seekEdgeRadius.setProgress(edgeModel.g);
        fragment.seekTextSize.setProgress(edgeModel.d);
        fragment.tvLabelColor.setTextColor(edgeModel.e);
        fragment.tvEdgeColor.setTextColor(edgeModel.l);
        fragment.tvColorBg.setTextColor(edgeModel.h);
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
