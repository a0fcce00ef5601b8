package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.MainFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Hands each new list of edges to the preview page.
 */
public final class dw0 implements Consumer<List> {
    private final MainFragment a;

    public dw0(MainFragment fragment) {
        this.a = fragment;
    }

    @Override
    public void accept(List edges) {
        a.setEdges(edges);
    }
}
