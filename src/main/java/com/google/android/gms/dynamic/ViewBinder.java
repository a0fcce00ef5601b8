/*
 * Static-only forwarder to ButterKnife's findRequiredViewAsType, which finds the view by id in
 * source and casts it to cls; no instance can be made.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import butterknife.internal.Utils;

/**
 * ButterKnife's butterknife.internal.Utils under a descriptive name.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
