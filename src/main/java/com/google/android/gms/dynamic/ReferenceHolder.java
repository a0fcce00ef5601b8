/*
 * Holds one process-wide AtomicReference to a qx, which stays null until some caller sets it.
 */
package com.google.android.gms.dynamic;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public static final AtomicReference<qx> reference = new AtomicReference<>();

    static {
        new AtomicBoolean();
    }
}
