package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;

/**
 * A contact on a contacts edge (table ContactModel).
 */
public class hs0 {
    /** id */
    public long a;
    /** contactId */
    public int b;
    /** name */
    public String c;
    /** mobileNumber */
    public String d;
    /** photoURI */
    public String e;
    /** uriImage */
    public String f;
    /** sortOrder */
    public int g;
    /** edgeId */
    public long h;
    /** letter icon, not stored */
    public Drawable i;
}
