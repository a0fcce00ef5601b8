/*
 * Rx Consumer that casts each received value to a List and passes it to setEvents of the
 * CalendarEdgeView captured at construction, along with the settings captured there.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calendaredge.view.CalendarEdgeView;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class EventsLoadedConsumer implements Consumer {
    private final CalendarEdgeView view;
    private final ey0 settings;

    public EventsLoadedConsumer(CalendarEdgeView view, ey0 settings) {
        this.view = view;
        this.settings = settings;
    }

    @Override
    public final void accept(Object value) {
        view.setEvents(settings, (List) value);
    }
}
