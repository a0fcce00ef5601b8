package com.google.android.gms.dynamic;

import io.reactivex.disposables.CompositeDisposable;

/**
 * io.reactivex.disposables.CompositeDisposable (final in RxJava, so wrapped): c(db1) = add,
 * b() = dispose.
 */
public final class cb1 implements db1 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean c(db1 disposable) {
        return disposables.add(disposable);
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
