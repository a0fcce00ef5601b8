package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.musicedgeview.view.MusicSettingsFragment;

import io.reactivex.functions.Consumer;

/**
 * Takes the loaded style of the music edge and shows it in the controls.
 */
public final class s21 implements Consumer {
    private final MusicSettingsFragment b;

    public s21(MusicSettingsFragment fragment) {
        this.b = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ey0 settings = (ey0) obj;
        b.settings = settings;
        b.seekTextSize.setProgress(settings.d);
        b.seekEdgeRadius.setProgress(settings.g);
        b.tvLabelColor.setTextColor(settings.e);
        b.tvEdgeColor.setTextColor(settings.h);
    }
}
