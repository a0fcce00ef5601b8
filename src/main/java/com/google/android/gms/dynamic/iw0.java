package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.MainFragment;

import java.util.List;

import org.reactivestreams.Publisher;

import io.reactivex.functions.Function;

/**
 * Maps each emitted list of edges to the stream that delivers it (MainFragment.observeEdges).
 */
public final class iw0 implements Function<List, Publisher<List>> {
    public static final iw0 a = new iw0();

    private iw0() {
    }

    @Override
    public Publisher<List> apply(List edges) {
        return MainFragment.observeEdges(edges);
    }
}
