// Stands in for TedPermission 2.x's PermissionBuilder under its shrunk names (served by no
// registry): b permissions, h settings button shown, e(int) rationale title, d(int) rationale
// message, c(int) denied message, b(int) button texts.
package com.google.android.gms.dynamic;

import android.content.Context;

public abstract class bl0 extends PermissionBuilder {
    public String[] b;
    public boolean h;

    protected bl0(Context context) {
        super(context);
    }

    public void e(int stringId) {
        setTitle(stringId);
    }

    public void d(int stringId) {
        setMessage(stringId);
    }

    public void c(int stringId) {
        setDeniedMessage(stringId);
    }

    public void b(int stringId) {
        setButtonText(stringId);
    }
}
