package com.google.android.gms.dynamic;

/**
 * An app widget placed on a widget edge (table WidgetModel).
 */
public class f91 {
    /** id */
    public long a;
    /** widgetId (AppWidgetManager id) */
    public int b;
    /** minWidth */
    public int c;
    /** minHeight */
    public int d;
    /** realWidth */
    public int e;
    /** realHeight */
    public int f;
    /** widgetName */
    public String g;
    /** touchToHide */
    public Boolean h = false;
    /** sortOrder */
    public int i;
    /** edgeId */
    public long j;

    public long a() {
        return j;
    }

    public int b() {
        return i;
    }

    public Boolean c() {
        return h;
    }
}
