/*
 * Holds public fields that callers read and write directly to describe one installed app; only
 * install time and version code also have getter methods.
 */
package com.google.android.gms.dynamic;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * A class that describes an installed app.
 */
public class AppEntry implements Serializable {
    public String packageName;
    public String label;
    public String activityName;
    /**
     * Stays null until a caller assigns an icon.
     */
    public Drawable icon = null;
    public long size;
    public int versionCode;
    public String category;
    public long installTime;


    public long getInstallTime() {
        return installTime;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
