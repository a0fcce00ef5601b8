package com.google.android.gms.dynamic;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * io.reactivex.Single under the app's operator names; each one hands on to RxJava.
 */
public final class va1<T> extends Single<T> {
    private final Single<T> source;

    public va1(Single<T> source) {
        this.source = source;
    }

    /** fromCallable */
    public static <T> va1<T> a(Callable<? extends T> callable) {
        return new va1<T>(Single.fromCallable(callable));
    }

    /** subscribeOn */
    public va1<T> b(Scheduler scheduler) {
        return new va1<T>(source.subscribeOn(scheduler));
    }

    /** observeOn */
    public va1<T> a(Scheduler scheduler) {
        return new va1<T>(source.observeOn(scheduler));
    }

    /** delay */
    public va1<T> b(long delay, TimeUnit unit) {
        return new va1<T>(source.delay(delay, unit));
    }

    /** map */
    public <R> va1<R> a(Function<? super T, ? extends R> mapper) {
        return new va1<R>(source.map(mapper));
    }

    /** filter: emits the value only if it passes, as a Flowable of at most one item */
    public la1<T> a(Predicate<? super T> predicate) {
        return new la1<T>(source.filter(predicate).toFlowable());
    }

    /** subscribe(onSuccess) */
    public Disposable a(Consumer<? super T> onSuccess) {
        return source.subscribe(onSuccess);
    }

    /** subscribe(onSuccess, onError) */
    public Disposable a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return source.subscribe(onSuccess, onError);
    }

    /** subscribe(observer) */
    public void a(xa1<? super T> observer) {
        source.subscribe(observer);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
