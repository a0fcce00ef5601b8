/*
 * Bridges Glide's ResourceDecoder to two abstract a overloads: the default handles and decode wrap
 * each Options in a new ij and delegate, so implementers supply only those.
 */
package com.google.android.gms.dynamic;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Glide ResourceDecoder under its shrunk names: a(source, options) handles,
 * a(source, width, height, options) decode.
 */
public interface jj<T, Z> extends ResourceDecoder<T, Z> {

    boolean a(Object source, ij options) throws IOException;

    al<Z> a(Object source, int width, int height, ij options) throws IOException;

    @Override
    default boolean handles(T source, Options options) throws IOException {
        return a(source, new ij(options));
    }

    @Override
    default Resource<Z> decode(T source, int width, int height, Options options) throws IOException {
        // Returning al<Z> as Resource<Z> compiles only because al is a subtype of Resource.
        return a(source, width, height, new ij(options));
    }
}
