package com.google.android.gms.dynamic;

/**
 * androidx ActivityCompat under a descriptive name (its static requestPermissions is inherited).
 */
public class ActivityPermissions extends c7 {
}
