package com.google.android.gms.dynamic;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.reactivestreams.Subscriber;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * io.reactivex.Flowable under the app's operator names; each one hands on to RxJava.
 */
public final class la1<T> extends Flowable<T> implements ij1<T> {
    private final Flowable<T> source;

    public la1(Flowable<T> source) {
        this.source = source;
    }

    /** fromCallable */
    public static <T> la1<T> a(Callable<? extends T> callable) {
        return new la1<T>(Flowable.fromCallable(callable));
    }

    /** subscribeOn */
    public la1<T> b(Scheduler scheduler) {
        return new la1<T>(source.subscribeOn(scheduler));
    }

    /** observeOn */
    public la1<T> a(Scheduler scheduler) {
        return new la1<T>(source.observeOn(scheduler));
    }

    /** delay */
    public la1<T> a(long delay, TimeUnit unit) {
        return new la1<T>(source.delay(delay, unit));
    }

    /** map */
    public <R> la1<R> a(Function<? super T, ? extends R> mapper) {
        return new la1<R>(source.map(mapper));
    }

    /** map */
    public <R> la1<R> b(Function<? super T, ? extends R> mapper) {
        return new la1<R>(source.map(mapper));
    }

    /**
     * concatMap; the app's mappers return raw publishers that load each query's rows on an io
     * thread, and their results come in the queries' order, so the newest rows are shown last.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public la1 c(Function mapper) {
        return new la1(source.concatMap(mapper));
    }

    /** subscribe(onNext) */
    public Disposable a(Consumer<? super T> onNext) {
        return source.subscribe(onNext);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }
}
