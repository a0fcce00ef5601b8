// Stands in for TedPermission 2.x's PermissionListener (com.gun0912.tedpermission; served by no
// registry).
package com.google.android.gms.dynamic;

import java.util.List;

/** Hears how a permission request ended. */
public interface PermissionListener {

    void onPermissionGranted();

    /** Called with the permissions the user refused; listeners that only wait for a grant skip it. */
    default void onPermissionDenied(List<String> deniedPermissions) {
    }
}
