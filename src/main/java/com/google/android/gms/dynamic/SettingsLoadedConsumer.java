package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calendaredge.view.CalendarEdgeView;

public final class SettingsLoadedConsumer implements mb1 {
    private final CalendarEdgeView view;
    private final dy0 model;

    public SettingsLoadedConsumer(CalendarEdgeView view, dy0 model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public final void a(Object value) {
        view.bind(model, (ey0) value);
    }
}
