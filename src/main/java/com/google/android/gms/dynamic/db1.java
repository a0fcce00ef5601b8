package com.google.android.gms.dynamic;

import io.reactivex.disposables.Disposable;

/**
 * io.reactivex.disposables.Disposable; b() = dispose().
 */
public interface db1 extends Disposable {
    default void b() {
        dispose();
    }

    /** Hands an RxJava disposable on as a db1. */
    static db1 a(final Disposable disposable) {
        if (disposable instanceof db1) {
            return (db1) disposable;
        }
        return new db1() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
