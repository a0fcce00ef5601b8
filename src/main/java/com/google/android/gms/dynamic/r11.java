package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;
import java.util.List;

/**
 * Numbers the candidate links and gives them letter icons.
 */
public final class r11 implements nb1 {
    private final LinkFragment b;

    public r11(LinkFragment host) {
        this.b = host;
    }

    @Override
    public final Object a(Object obj) {
        return b.assignIcons((List) obj);
    }
}
