/*
 * RxJava Function that passes each emitted raw List to assignIcons of the ToolFragment held since
 * construction and emits whatever that method returns.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolFragment;
import java.util.List;

import io.reactivex.functions.Function;

public final class f51 implements Function {
    private final ToolFragment a;

    public f51(ToolFragment host) {
        this.a = host;
    }

    /**
     * Fills the icons of the stored tools.
     */
    @Override
    public final Object apply(Object obj) {
        return a.assignIcons((List) obj);
    }
}
