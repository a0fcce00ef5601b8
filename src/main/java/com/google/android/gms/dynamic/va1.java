package com.google.android.gms.dynamic;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * io.reactivex.Single under the app's name; only af and the yn0 stub still make one, and callers
 * use it as a Single.
 */
public final class va1<T> extends Single<T> {
    private final Single<T> source;

    public va1(Single<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
