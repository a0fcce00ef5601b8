package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.shortcutedge.view.ShortcutSettingsFragment;

import io.reactivex.functions.Consumer;

public final class j41 implements Consumer {
    private final ShortcutSettingsFragment a;

    public j41(ShortcutSettingsFragment host) {
        this.a = host;
    }

    /**
     * Takes the stored style of the edge as the one being edited and shows its values on the
     * controls. The label switch listener is attached only after its checked state is set.
     */
    @Override
    public final void accept(Object obj) {
        ey0 settings = (ey0) obj;
        a.edgeModel = settings;
        a.seekIconSize.setProgress(settings.f);
        a.seekColNumber.setProgress(settings.i);
        a.seekTextSize.setProgress(settings.d);
        a.seekEdgeRadius.setProgress(settings.g);
        a.tvLabelColor.setTextColor(settings.e);
        a.tvEdgeColor.setTextColor(settings.h);
        a.swShowItemLabel.setChecked(settings.j);
        a.swShowItemLabel.setOnCheckedChangeListener(a::onLabelSwitchChanged);
    }
}
