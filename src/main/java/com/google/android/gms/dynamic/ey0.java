package com.google.android.gms.dynamic;

import java.io.Serializable;

/**
 * The style of one edge (table SettingsModel); fields in column order.
 */
public class ey0 implements Serializable {
    /** pageId */
    public long b;
    /** edgeId, the EdgeModel row this style belongs to */
    public long c;
    /** itemTextSize */
    public int d;
    /** itemTextColor */
    public int e;
    /** itemIconSize */
    public int f;
    /** edgeCornerRad */
    public int g;
    /** edgeColor */
    public int h;
    /** numColumn */
    public int i;
    /** itemTextVisible */
    public boolean j;
    /** guildLinePercent */
    public float k;
    /** colorExtra1 */
    public int l;
    /** colorExtra2 */
    public int m;
    /** enableDirectCall */
    public boolean n;
}
