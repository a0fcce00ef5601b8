/*
 * RxJava consumer that passes each emitted value, cast to a raw List, to updateAllApps on the
 * ToolFragment captured at construction; element types are not checked.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolFragment;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class h51 implements Consumer {
    private final ToolFragment a;

    public h51(ToolFragment host) {
        this.a = host;
    }

    /**
     * Shows every available tool in the upper grid.
     */
    @Override
    public final void accept(Object obj) {
        a.updateAllApps((List) obj);
    }
}
