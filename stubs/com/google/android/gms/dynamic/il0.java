// Stands in for TedPermission 2.x's Rx TedPermissionResult under its shrunk name (served by no
// registry); the same result as PermissionResult, with a = granted.
package com.google.android.gms.dynamic;

import java.util.List;

public class il0 extends PermissionResult {
    public final boolean a;

    public il0(List<String> deniedPermissions) {
        super(deniedPermissions);
        a = granted;
    }
}
