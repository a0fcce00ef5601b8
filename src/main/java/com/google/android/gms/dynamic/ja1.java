package com.google.android.gms.dynamic;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

/**
 * io.reactivex.Completable under the app's operator names; each one hands on to RxJava.
 */
public final class ja1 extends Completable {
    private final Completable source;

    private ja1(Completable source) {
        this.source = source;
    }

    /** fromAction */
    public static ja1 a(Action action) {
        return new ja1(Completable.fromAction(action));
    }

    /** subscribeOn */
    public ja1 b(Scheduler scheduler) {
        return new ja1(source.subscribeOn(scheduler));
    }

    /** observeOn */
    public ja1 a(Scheduler scheduler) {
        return new ja1(source.observeOn(scheduler));
    }

    /** delay */
    public ja1 a(long delay, TimeUnit unit) {
        return new ja1(source.delay(delay, unit));
    }

    /** subscribe(observer) */
    public void a(ka1 observer) {
        source.subscribe(observer);
    }

    /** subscribe() */
    public Disposable a() {
        return source.subscribe();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
