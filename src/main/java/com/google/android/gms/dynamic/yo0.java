package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;

/**
 * An app inside a folder (table FolderAppModel); appId is the folder's AppModel id.
 */
public class yo0 {
    /** folderAppId */
    public long b;
    /** sortOrder */
    public int c;
    /** appId */
    public long d;
    /** label */
    public String e;
    /** packageName */
    public String f;
    /** className */
    public String g;
    /** uriImage */
    public String h;
    /** loaded icon, not stored */
    public Drawable i;
}
