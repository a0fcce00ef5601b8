/*
 * RxJava mapping function that casts each emitted value to List<yo0> and returns the result of
 * FolderEdgeView.resolveIcons as the mapped value.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.FolderEdgeView;
import java.util.List;

import io.reactivex.functions.Function;

public final class iq0 implements Function {
    private final FolderEdgeView a;

    public iq0(FolderEdgeView host) {
        this.a = host;
    }

    /**
     * Fills the icons of the folder entries.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object obj) {
        return a.resolveIcons((List<yo0>) obj);
    }
}
