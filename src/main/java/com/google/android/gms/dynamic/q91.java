package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.widgetedge.view.WidgetSettingsFragment;

import io.reactivex.functions.Consumer;

/**
 * Takes the stored style of the widget edge and shows it in the style page.
 */
public final class q91 implements Consumer {
    private final WidgetSettingsFragment a;

    public q91(WidgetSettingsFragment fragment) {
        this.a = fragment;
    }

    @Override
    public final void accept(Object value) {
        ey0 style = (ey0) value;
        a.edgeStyle = style;
        a.seekTextSize.setProgress(style.d);
        a.seekEdgeRadius.setProgress(style.g);
        a.seekPanelSize.setProgress(Math.round(style.k * 100));
        a.tvLabelColor.setTextColor(style.e);
        a.tvEdgeColor.setTextColor(style.h);
    }
}
