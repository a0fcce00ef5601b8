/*
 * Rx Consumer that casts each received value to a List and passes it to loadEvents of the
 * CalendarEdgeView captured at construction, along with the settings captured there.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calendaredge.view.CalendarEdgeView;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class CalendarsLoadedConsumer implements Consumer {
    private final CalendarEdgeView view;
    private final ey0 settings;

    public CalendarsLoadedConsumer(CalendarEdgeView view, ey0 settings) {
        this.view = view;
        this.settings = settings;
    }

    @Override
    public final void accept(Object value) {
        view.loadEvents(settings, (List) value);
    }
}
