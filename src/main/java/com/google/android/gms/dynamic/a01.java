package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;

/**
 * Edge-lighting colours of one app (table LightingModel).
 */
public class a01 {
    /** appId */
    public long a;
    /** name */
    public String b;
    /** pack: package name */
    public String c;
    /** activityName */
    public String d;
    /** numColor: how many of color1..color6 are used */
    public int e;
    /** color1 */
    public int f;
    /** color2 */
    public int g;
    /** color3 */
    public int h;
    /** color4 */
    public int i;
    /** color5 */
    public int j;
    /** color6 */
    public int k;
    /** isEnable */
    public boolean l;
    /** uriImage */
    public String m;
    /** app icon, not stored */
    public Drawable n;
}
