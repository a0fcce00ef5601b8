/*
 * Keeps an ordered list of class-to-handler registrations and returns the handler that fits a
 * requested class.
 */
package com.google.android.gms.dynamic;

import java.util.ArrayList;
import java.util.List;

public class cq {
    public final List<a<?>> a = new ArrayList<>();

    public synchronized <T> void a(Class<T> valueClass, ej<T> handler) {
        a.add(new a<>(valueClass, handler));
    }

    /**
     * Returns the first registration, in insertion order, whose class equals valueClass or is a
     * supertype of it, and null if none fits. For example, after registering Object and then
     * String, a lookup for String gets the Object handler. Both methods lock on the instance.
     */
    public synchronized <T> ej<T> a(Class<T> valueClass) {
        for (a<?> registration : a) {
            if (registration.a.isAssignableFrom(valueClass)) {
                @SuppressWarnings("unchecked")
                a<T> correctlyTypedRegistration = (a<T>) registration;
                return correctlyTypedRegistration.b;
            }
        }

        return null;
    }

    public static final class a<T> {
        public final Class<T> a;
        public final ej<T> b;

        public a(Class<T> type, ej<T> handler) {
            this.a = type;
            this.b = handler;
        }
    }
}
