package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calendaredge.view.CalendarSettingsFragment;

public class CalendarSettingsListener implements ResultObserver {
    public final CalendarSettingsFragment fragment;


    public CalendarSettingsListener(CalendarSettingsFragment calendarSettingsFragment) {
        this.fragment = calendarSettingsFragment;
    }

    @Override
    public void onSubscribe(DisposableHandle disposable) {
        // Subscriptions are collected in the fragment's disposables so they end with the fragment.
        this.fragment.disposables.add(disposable);
    }

    @Override
    public void onNext(Object obj) {
        // The value must be an EdgeModel2; it is stored on the fragment before its radius, text
        // size and colours fill the controls.
        EdgeModel2 edgeModel = (EdgeModel2) obj;
        CalendarSettingsFragment fragment = this.fragment;
        fragment.edgeModel = edgeModel;
        fragment.seekEdgeRadius.setProgress(edgeModel.edgeRadius);
        fragment.seekTextSize.setProgress(edgeModel.textSize);
        fragment.tvLabelColor.setTextColor(edgeModel.labelColor);
        fragment.tvEdgeColor.setTextColor(edgeModel.edgeColor);
        fragment.tvColorBg.setTextColor(edgeModel.backgroundColor);
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
