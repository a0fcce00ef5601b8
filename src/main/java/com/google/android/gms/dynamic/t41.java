package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;

/**
 * A quick toggle on a tools edge (table ToolModel).
 */
public class t41 {
    /** toolId */
    public long b;
    /** edgeId */
    public long c;
    /** sortOrder */
    public int d;
    /** label */
    public String e;
    /** toolTag, e.g. "TAG_BUTTON_..." */
    public String f;
    /** uriImage */
    public String g;
    /** icon, not stored */
    public Drawable h;
    /** toggle state, not stored */
    public boolean i;
}
