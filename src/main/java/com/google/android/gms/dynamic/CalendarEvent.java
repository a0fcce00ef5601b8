package com.google.android.gms.dynamic;

/**
 * One event row of the calendar edge: texts as shown, id is the provider's event _ID.
 */
public class CalendarEvent {
    public String id;
    public String title;
    public String description;
    public String startTime;
    public String endTime;
    public String date;
    public int color;
}
