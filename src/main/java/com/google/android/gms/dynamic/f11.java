package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.linkedge.view.LinkEdgeView;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Builds the letter icons of the loaded links off the main thread.
 */
public final class f11 implements Function {
    private final LinkEdgeView b;

    public f11(LinkEdgeView host) {
        this.b = host;
    }

    @Override
    public final Object apply(Object obj) {
        return b.createIconsAsync((List) obj);
    }
}
