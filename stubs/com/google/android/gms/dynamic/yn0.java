// Stands in for TedPermission 2.x's Rx builder (TedRx2Permission.Builder, served by no registry):
// the app's TedPermissionBuilder under its shrunk names, a() being the request as a Single.
package com.google.android.gms.dynamic;

import android.content.Context;

import java.util.List;

import io.reactivex.Single;

public class yn0 extends TedPermissionBuilder {

    public yn0(Context context) {
        super(context, null);
    }

    /** Asks for the permissions; emits one il0 saying whether all of them were granted. */
    public va1<il0> a() {
        return new va1<>(Single.create(emitter -> {
            if (b != null) {
                permissions = b;
            }
            settingButton = settingButton || h;
            permissionListener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    emitter.onSuccess(new il0(null));
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {
                    emitter.onSuccess(new il0(deniedPermissions));
                }
            };
            launchActivity(this);
        }));
    }
}
