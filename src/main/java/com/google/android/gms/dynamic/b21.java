package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkSettingsFragment;

import io.reactivex.functions.Consumer;

/**
 * Takes the loaded style of the link edge and shows it in the controls; the label switch is
 * listened to only after it shows the stored value.
 */
public final class b21 implements Consumer {
    private final LinkSettingsFragment b;

    public b21(LinkSettingsFragment fragment) {
        this.b = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ey0 settings = (ey0) obj;
        b.settings = settings;
        b.seekIconSize.setProgress(settings.f);
        b.seekColNumber.setProgress(settings.i);
        b.seekTextSize.setProgress(settings.d);
        b.seekEdgeRadius.setProgress(settings.g);
        b.tvLabelColor.setTextColor(settings.e);
        b.tvEdgeColor.setTextColor(settings.h);
        b.swShowItemLabel.setChecked(settings.j);
        b.swShowItemLabel.setOnCheckedChangeListener(new LinkSettingsCheckedListener(b));
    }
}
