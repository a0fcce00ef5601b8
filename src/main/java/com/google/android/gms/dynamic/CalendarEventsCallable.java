/*
 * Captures a CalendarEdgeView and an event list so that queryCalendarEvents runs only when call is
 * invoked; a ParseException from the query propagates out of call.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calendaredge.view.CalendarEdgeView;

import java.text.ParseException;
import java.util.List;
import java.util.concurrent.Callable;

public final class CalendarEventsCallable implements Callable {
    private final CalendarEdgeView calendarView;
    private final List events;

    public CalendarEventsCallable(CalendarEdgeView calendarEdgeView, List list) {
        this.calendarView = calendarEdgeView;
        this.events = list;
    }

    @Override
    public final Object call() throws ParseException {
        return this.calendarView.queryCalendarEvents(this.events);
    }
}
