package com.google.android.gms.dynamic;

/**
 * io.reactivex.functions.Predicate under the name some app classes implement.
 */
public interface Filter<T> extends io.reactivex.functions.Predicate<T> {
}
