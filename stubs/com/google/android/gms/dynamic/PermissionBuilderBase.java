// Stands in for TedPermission 2.x's generic PermissionBuilder<T> (served by no registry).
package com.google.android.gms.dynamic;

import android.content.Context;

public abstract class PermissionBuilderBase<T extends PermissionBuilderBase<T>> extends bl0 {

    public PermissionBuilderBase(Context context) {
        super(context);
    }
}
