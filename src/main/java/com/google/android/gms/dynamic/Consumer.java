package com.google.android.gms.dynamic;

/**
 * io.reactivex.functions.Consumer under the name some app classes implement.
 */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
