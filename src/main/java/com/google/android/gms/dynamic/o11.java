package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;
import java.util.List;

/**
 * Shows the candidate links.
 */
public final class o11 implements mb1 {
    private final LinkFragment b;

    public o11(LinkFragment host) {
        this.b = host;
    }

    @Override
    public final void a(Object obj) {
        b.showAllApps((List) obj);
    }
}
