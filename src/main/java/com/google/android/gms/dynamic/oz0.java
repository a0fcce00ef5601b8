package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.filebrowseredge.view.FileExploreSettingsActivity;

import io.reactivex.functions.Consumer;

/**
 * Takes the stored style of the file edge and shows it in the settings controls.
 */
public final class oz0 implements Consumer {
    private final FileExploreSettingsActivity a;

    public oz0(FileExploreSettingsActivity activity) {
        this.a = activity;
    }

    @Override
    public final void accept(Object value) {
        ey0 settings = (ey0) value;
        a.edgeSettings = settings;
        a.seekTextSize.setProgress(settings.d);
        a.seekEdgeRadius.setProgress(settings.g);
        a.tvLabelColor.setTextColor(settings.e);
        a.tvEdgeColor.setTextColor(settings.h);
        a.tvColorBg.setTextColor(settings.l);
    }
}
