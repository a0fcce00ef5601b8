package com.google.android.gms.dynamic;

import android.view.View;

import butterknife.internal.Utils;

/**
 * ButterKnife's butterknife.internal.Utils under its shrunk name.
 */
public final class sh {
    private sh() {
    }

    /** Utils.findRequiredViewAsType. */
    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
