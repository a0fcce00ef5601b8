package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkFragment;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Numbers the candidate links and gives them letter icons.
 */
public final class r11 implements Function {
    private final LinkFragment b;

    public r11(LinkFragment host) {
        this.b = host;
    }

    @Override
    public final Object apply(Object obj) {
        return b.assignIcons((List) obj);
    }
}
