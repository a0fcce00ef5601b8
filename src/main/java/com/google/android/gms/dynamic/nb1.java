package com.google.android.gms.dynamic;

import io.reactivex.functions.Function;

/**
 * io.reactivex.functions.Function; implementors override a(T) (apply).
 */
public interface nb1<T, R> extends Function<T, R> {
    R a(T t) throws Exception;

    @Override
    default R apply(T t) throws Exception {
        return a(t);
    }
}
