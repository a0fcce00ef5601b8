/*
 * Callable that returns CalendarEdgeView.identity applied to the list captured at construction, so
 * the work runs on whichever thread calls it.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calendaredge.view.CalendarEdgeView;

import java.util.List;
import java.util.concurrent.Callable;

public final class CalendarListSource implements Callable {
    private final List calendars;

    public CalendarListSource(List list) {
        this.calendars = list;
    }

    @Override
    public final Object call() {
        return CalendarEdgeView.identity(this.calendars);
    }
}
