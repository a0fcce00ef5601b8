package com.google.android.gms.dynamic;

/**
 * A voice recording (table recordings); the recordings screen lists these too.
 */
public class a61 {
    /** id */
    public long b;
    /** mName */
    public String c;
    /** mFilePath */
    public String d;
    /** mLength */
    public long e;
    /** mTime */
    public long f;
    /** edgeId */
    public long g;
}
