/*
 * Callable that, when run, passes the list given at construction to MainFragment.wrapEdges and
 * returns that same list object.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.view.MainFragment;

import java.util.List;
import java.util.concurrent.Callable;

public final class cw0 implements Callable{
  private final List b;

    public cw0(List items) {
        this.b = items;
    }

    @Override
    public final Object call() {
        List items = this.b;
        MainFragment.wrapEdges(items);
        return items;
    }

}
