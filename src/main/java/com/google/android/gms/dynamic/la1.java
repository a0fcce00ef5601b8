package com.google.android.gms.dynamic;

import io.reactivex.Flowable;

import org.reactivestreams.Subscriber;

/**
 * io.reactivex.Flowable under the app's name; only af still makes one, and callers use it as a
 * Flowable.
 */
public final class la1<T> extends Flowable<T> {
    private final Flowable<T> source;

    public la1(Flowable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }
}
