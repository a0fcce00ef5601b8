package com.google.android.gms.dynamic;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * io.reactivex.SingleObserver; a(Disposable) = onSubscribe, a(T) = onSuccess, a(Throwable) = onError.
 */
public interface xa1<T> extends SingleObserver<T> {
    void a(Disposable d);

    void a(T t);

    void a(Throwable e);

    @Override
    default void onSubscribe(Disposable d) {
        a(d);
    }

    @Override
    default void onSuccess(T t) {
        a(t);
    }

    @Override
    default void onError(Throwable e) {
        a(e);
    }
}
