package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecordSettingsFragment;

import io.reactivex.functions.Consumer;

/**
 * Takes the stored style of the edge as the draft and shows it in the controls.
 */
public final class SettingsLoadConsumer implements Consumer<ey0> {
    private final VoiceRecordSettingsFragment fragment;

    public SettingsLoadConsumer(VoiceRecordSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(ey0 settings) {
        fragment.settingsDraft = settings;
        fragment.seekTextSize.setProgress(settings.d);
        fragment.seekEdgeRadius.setProgress(settings.g);
        fragment.tvLabelColor.setTextColor(settings.e);
        fragment.tvEdgeColor.setTextColor(settings.l);
        fragment.tvBackground.setTextColor(settings.h);
    }
}
