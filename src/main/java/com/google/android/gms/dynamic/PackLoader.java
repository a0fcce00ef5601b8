package com.google.android.gms.dynamic;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

/**
 * Hands the loaded lighting map to the lighting view.
 */
public final class PackLoader implements Consumer {
    private final t01 view;

    public PackLoader(t01 view) {
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        this.view.setPacks((HashMap) obj);
    }
}
