/*
 * Consumer that casts each loaded value to ey0 and passes it with the dy0 held since creation to
 * CalendarEdgeView.bind; a value of another type throws ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calendaredge.view.CalendarEdgeView;

import io.reactivex.functions.Consumer;

public final class SettingsLoadedConsumer implements Consumer {
    private final CalendarEdgeView view;
    private final dy0 model;

    public SettingsLoadedConsumer(CalendarEdgeView view, dy0 model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        view.bind(model, (ey0) value);
    }
}
