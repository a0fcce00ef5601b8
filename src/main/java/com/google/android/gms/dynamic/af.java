/*
 * Builds Room-backed reactive queries: one method wraps a callable in a Single that runs per
 * subscription, the other turns table invalidations into a Flowable that reruns the query. The
 * flowable registers an InvalidationTracker observer on subscribe and removes it on dispose, and
 * subscribing, disposing and every query run on one executor of the database.
 */
package com.google.android.gms.dynamic;

import androidx.room.InvalidationTracker;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * androidx.room.RxRoom (room-rxjava2 on Central has no createSingle, so it is written here over
 * RxJava 2 and Room's InvalidationTracker).
 */
public final class af {
    private af() {
    }

    /**
     * createSingle: runs the query once per subscription.
     */
    public static <T> va1<T> a(Callable<T> callable) {
        return new va1<T>(Single.fromCallable(callable));
    }

    /**
     * createFlowable: runs the query on subscription and again each time one of the tables is
     * written; a query that finds nothing (null) emits nothing.
     */
    public static <T> la1<T> a(final we database, boolean inTransaction, final String[] tableNames,
            Callable<T> callable) {
        // inTransaction picks the transaction executor instead of the query executor for
        // subscription, disposal and each query.
        Scheduler scheduler = Schedulers.from(inTransaction
                ? database.getTransactionExecutor() : database.getQueryExecutor());
        // Built once and reused for every invalidation; Maybe.fromCallable completes empty when
        // the callable returns null, so nothing is emitted.
        final Maybe<T> query = Maybe.fromCallable(callable);
        Flowable<Object> invalidations = Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(final FlowableEmitter<Object> emitter) {
                final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                    @Override
                    public void onInvalidated(Set<String> tables) {
                        emitter.onNext(tables);
                    }
                };
                database.getInvalidationTracker().addObserver(observer);
                // Disposing the subscription removes the observer, so the tracker stops holding
                // it.
                emitter.setDisposable(Disposables.fromAction(new Action() {
                    @Override
                    public void run() {
                        database.getInvalidationTracker().removeObserver(observer);
                    }
                }));
                // Emits once right after registering, so the first query runs at subscription
                // before any table changes.
                emitter.onNext(tableNames);
            }
        }, BackpressureStrategy.LATEST);
        // LATEST backpressure keeps only the newest pending invalidation, and flatMapMaybe runs
        // the query for each one that gets through.
        return new la1<T>(invalidations
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(new Function<Object, MaybeSource<T>>() {
                    @Override
                    public MaybeSource<T> apply(Object changed) {
                        return query;
                    }
                }));
    }
}
