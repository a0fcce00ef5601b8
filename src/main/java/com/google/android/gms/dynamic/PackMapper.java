package com.google.android.gms.dynamic;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns the stored lighting rows into the lighting view's map keyed by package name.
 */
public final class PackMapper implements Function {
    public static final PackMapper INSTANCE = new PackMapper();

    private PackMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return t01.toPackMap((List) obj);
    }
}
