// Stands in for TedPermission 2.x's Rx TedPermissionResult (served by no registry).
package com.google.android.gms.dynamic;

import java.util.List;

/** The end of a permission request: granted when no permission was refused. */
public class PermissionResult {
    public final boolean granted;
    public final List<String> deniedPermissions;

    public PermissionResult(List<String> deniedPermissions) {
        this.deniedPermissions = deniedPermissions;
        this.granted = deniedPermissions == null || deniedPermissions.isEmpty();
    }
}
