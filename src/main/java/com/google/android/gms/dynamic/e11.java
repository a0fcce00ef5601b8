package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;

/**
 * A web link on a link edge (table LinkModel).
 */
public class e11 {
    /** id */
    public long a;
    /** name */
    public String b;
    /** linkUrl */
    public String c;
    /** uriImage */
    public String d;
    /** sortOrder */
    public int e;
    /** edgeId */
    public long f;
    /** letter icon, not stored */
    public Drawable g;

    public e11() {
    }

    public e11(long edgeId, String name, String linkUrl) {
        this.f = edgeId;
        this.b = name;
        this.c = linkUrl;
    }
}
