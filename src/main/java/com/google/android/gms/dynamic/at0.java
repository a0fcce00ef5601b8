package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.contactsedge.view.ContactsSettingsFragment;

import io.reactivex.functions.Consumer;

public final class at0 implements Consumer {
    private final ContactsSettingsFragment a;

    public at0(ContactsSettingsFragment host) {
        this.a = host;
    }

    /**
     * Takes the stored style of the edge as the one being edited and shows its values on the
     * controls. The label switch listener is attached only after its checked state is set.
     */
    @Override
    public final void accept(Object obj) {
        ey0 settings = (ey0) obj;
        a.settings = settings;
        a.seekIconSize.setProgress(settings.f);
        a.seekColNumber.setProgress(settings.i);
        a.seekTextSize.setProgress(settings.d);
        a.seekEdgeRadius.setProgress(settings.g);
        a.tvLabelColor.setTextColor(settings.e);
        a.tvEdgeColor.setTextColor(settings.h);
        a.swDirectCall.setChecked(settings.n);
        a.swShowItemLabel.setChecked(settings.j);
        a.swShowItemLabel.setOnCheckedChangeListener(a::onShowLabelChanged);
    }
}
