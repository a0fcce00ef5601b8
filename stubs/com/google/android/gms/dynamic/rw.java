// Stand-in for com.google.android.gms.dynamic.ObjectWrapper of play-services-basement (served on
// Maven Central). The callers use the short name rw, new rw<>(object) for its wrap() and rw.g() for
// its unwrap(); the served class is final with a private constructor and takes IObjectWrapper, not
// qw, so this file keeps the callers' name.
package com.google.android.gms.dynamic;

import android.os.IBinder;

/**
 * Wraps a local object so it can be passed as a binder; g(wrapper) unwraps it again.
 */
public final class rw<T> extends qw.a {
    private final T object;

    public rw(T object) {
        this.object = object;
    }

    /** The object inside a wrapper made in this process; null for null. */
    public static <T> T g(qw wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof rw) {
            return ((rw<T>) wrapper).object;
        }
        IBinder binder = wrapper.asBinder();
        if (binder instanceof rw) {
            return ((rw<T>) binder).object;
        }
        throw new IllegalArgumentException("The wrapper was not made in this process.");
    }
}
