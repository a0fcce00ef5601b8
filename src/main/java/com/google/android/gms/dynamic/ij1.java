package com.google.android.gms.dynamic;

import org.reactivestreams.Publisher;

/**
 * org.reactivestreams.Publisher under the app's name (the type of a flatMap result).
 */
public interface ij1<T> extends Publisher<T> {
}
