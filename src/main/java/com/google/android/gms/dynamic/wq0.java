package com.google.android.gms.dynamic;

/**
 * One calculator history entry, stored with Gson as part of a list (see ct0).
 */
public class wq0 {
    /** The expression as displayed. */
    public String a;
    /** Its result as displayed. */
    public String b;

    public wq0() {
    }
}
