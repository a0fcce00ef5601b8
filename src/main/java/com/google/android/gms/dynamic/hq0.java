/*
 * Casts each value this RxJava consumer receives to List<yo0>, unchecked, and passes it with the
 * ey0 captured at construction to updateItems on the FolderEdgeView.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.FolderEdgeView;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class hq0 implements Consumer {
    private final FolderEdgeView a;
    private final ey0 b;

    public hq0(FolderEdgeView host, ey0 b) {
        this.a = host;
        this.b = b;
    }

    /**
     * Shows the folder entries with the style given at construction.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object obj) {
        a.updateItems(b, (List<yo0>) obj);
    }
}
