package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.calendaredge.view.CalendarEdgeView;

import java.util.List;

public final class CalendarListMapper implements nb1 {
    public static final CalendarListMapper INSTANCE = new CalendarListMapper();

    @Override
    public final Object a(Object obj) {
        return CalendarEdgeView.toPublisher((List) obj);
    }
}
