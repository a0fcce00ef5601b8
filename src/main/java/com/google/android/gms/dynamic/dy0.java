package com.google.android.gms.dynamic;

import java.io.Serializable;

/**
 * One edge panel (table EdgeModel); passed between screens as the "EDGE_MODEL" extra.
 */
public class dy0 implements Serializable {
    /** id */
    public long b;
    /** edgeName */
    public String c;
    /** isEditable */
    public boolean d;
    /** imgUri */
    public String e;
    /** edgeTag, e.g. "APP_EDGE_TAB" */
    public String f;
    /** sortOrder */
    public int g;
}
