/*
 * Lets implementors write transform, while the default apply forwards to it, so an instance can go
 * wherever RxJava takes a Function.
 */
package com.google.android.gms.dynamic;

import io.reactivex.functions.Function;

/**
 * io.reactivex.functions.Function whose implementors override transform (= apply).
 */
public interface Transformer<T, R> extends Function<T, R> {
    R transform(T t) throws Exception;

    @Override
    default R apply(T t) throws Exception {
        return transform(t);
    }
}
