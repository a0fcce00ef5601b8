/*
 * The static alias forwards straight to the inherited requestPermissions; the answer arrives in
 * the activity's onRequestPermissionsResult with the same request code.
 */
package com.google.android.gms.dynamic;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * androidx ActivityCompat under its shrunk name.
 */
public class c7 extends ActivityCompat {

    /** requestPermissions. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }
}
