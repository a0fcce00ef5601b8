package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.whatsappedge.view.WhatsAppSettingsFragment;

import io.reactivex.functions.Consumer;

public final class y81 implements Consumer {
    private final WhatsAppSettingsFragment a;

    public y81(WhatsAppSettingsFragment host) {
        this.a = host;
    }

    /**
     * Takes the stored style of the edge as the one being edited and shows its values on the
     * controls. The label switch listener is attached only after its checked state is set.
     */
    @Override
    public final void accept(Object obj) {
        ey0 settings = (ey0) obj;
        a.edgeStyle = settings;
        a.seekIconSize.setProgress(settings.f);
        a.seekColNumber.setProgress(settings.i);
        a.seekTextSize.setProgress(settings.d);
        a.seekEdgeRadius.setProgress(settings.g);
        a.tvLabelColor.setTextColor(settings.e);
        a.tvEdgeColor.setTextColor(settings.h);
        a.swShowItemLabel.setChecked(settings.j);
        a.swShowItemLabel.setOnCheckedChangeListener(a::onItemLabelChanged);
    }
}
