package com.google.android.gms.dynamic;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * io.reactivex.CompletableObserver; a(db1) = onSubscribe, a() = onComplete, a(Throwable) = onError.
 */
public interface ka1 extends CompletableObserver {
    void a(db1 d);

    void a();

    void a(Throwable e);

    @Override
    default void onSubscribe(Disposable d) {
        a(db1.a(d));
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
