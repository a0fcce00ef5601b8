package com.google.android.gms.dynamic;

import io.reactivex.functions.Consumer;

/**
 * io.reactivex.functions.Consumer; implementors override a(T) (accept).
 */
public interface mb1<T> extends Consumer<T> {
    void a(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        a(t);
    }
}
