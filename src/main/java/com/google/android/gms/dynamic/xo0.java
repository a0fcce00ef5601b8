package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * An app or folder on an app edge (table AppModel); type 1 marks a folder.
 */
public class xo0 implements Serializable {
    /** id */
    public long b;
    /** edgeId */
    public long c;
    /** type */
    public int d;
    /** sortOrder */
    public int e;
    /** label */
    public String f;
    /** packageName */
    public String g;
    /** className */
    public String h;
    /** uriImage: icon-pack drawable name or custom icon path */
    public String i;
    /** loaded icon, not stored */
    public transient Drawable j;
}
