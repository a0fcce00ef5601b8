package com.google.android.gms.dynamic;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * A shortcut on a shortcut or WhatsApp edge (table ShortcutModel).
 */
public class l31 {
    /** intent parsed from intentParse, not stored */
    public Intent b;
    /** id */
    public long c;
    /** edgeId */
    public long d;
    /** sortOrder */
    public int e;
    /** label */
    public String f;
    /** packageName */
    public String g;
    /** className */
    public String h;
    /** uriImage */
    public String i;
    /** intentParse: the shortcut intent as a URI string */
    public String j;
    /** loaded icon, not stored */
    public Drawable k;
}
