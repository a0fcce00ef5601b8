package com.google.android.gms.dynamic;

import java.io.Serializable;

/**
 * A calendar chosen for one calendar edge (a row of table AccountObject): calendarId is the
 * provider's calendar _ID (accId), selected is the enable flag.
 */
public class CalendarModel implements Serializable {
    public long edgeId;
    public long uniqueId;
    public long calendarId;
    public String name;
    public String accountName;
    public boolean selected;
}
