package com.google.android.gms.dynamic;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * io.reactivex.CompletableObserver; a(Disposable) = onSubscribe, a() = onComplete, a(Throwable) = onError.
 */
public interface ka1 extends CompletableObserver {
    void a(Disposable d);

    void a();

    void a(Throwable e);

    @Override
    default void onSubscribe(Disposable d) {
        a(d);
    }

    @Override
    default void onComplete() {
        a();
    }

    @Override
    default void onError(Throwable e) {
        a(e);
    }
}
