package com.google.android.gms.dynamic;

/**
 * One row of the recordings list (table recordings): path = mFilePath, duration = mLength.
 */
public class RecordItem {
    public long id;
    public String name;
    public String path;
    public long duration;
    public long time;
    public long edgeId;
}
