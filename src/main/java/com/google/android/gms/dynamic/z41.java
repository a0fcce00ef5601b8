/*
 * Consumer that casts each received object to a raw List and passes it to updateItems on the
 * ToolEdgeView given at construction.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolEdgeView;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class z41 implements Consumer {
    private final ToolEdgeView a;

    public z41(ToolEdgeView host) {
        this.a = host;
    }

    /**
     * Shows the refreshed tools.
     */
    @Override
    public final void accept(Object obj) {
        a.updateItems((List) obj);
    }
}
