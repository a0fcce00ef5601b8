/*
 * Stateless singleton Rx Function that casts its input to a List and returns whatever
 * CalendarEdgeView.toPublisher builds from it.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calendaredge.view.CalendarEdgeView;

import java.util.List;

import io.reactivex.functions.Function;

public final class CalendarListMapper implements Function {
    public static final CalendarListMapper INSTANCE = new CalendarListMapper();

    @Override
    public final Object apply(Object obj) {
        return CalendarEdgeView.toPublisher((List) obj);
    }
}
