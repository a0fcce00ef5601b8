// Stands in for a TedPermission 2.x builder option holder (served by no registry); the builder
// takes it in its constructor and keeps nothing from it.
package com.google.android.gms.dynamic;

public class PermissionConfig {
}
