package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.tooledge.view.ToolFragment;
import java.util.List;

public final class f51 implements nb1 {
    private final ToolFragment a;

    public f51(ToolFragment host) {
        this.a = host;
    }

    /**
     * Fills the icons of the stored tools.
     */
    @Override
    public final Object a(Object obj) {
        return a.assignIcons((List) obj);
    }
}
