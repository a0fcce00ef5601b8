package com.google.android.gms.dynamic;

import java.util.HashMap;

/**
 * Hands the loaded lighting map to the lighting view.
 */
public final class PackLoader implements mb1 {
    private final t01 view;

    public PackLoader(t01 view) {
        this.view = view;
    }

    @Override
    public final void a(Object obj) {
        this.view.setPacks((HashMap) obj);
    }
}
