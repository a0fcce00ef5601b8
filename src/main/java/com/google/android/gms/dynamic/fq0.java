/*
 * RxJava Consumer that casts each emitted value to List<xo0>, without checking its elements, and
 * passes it to onAppsLoaded of the held EditFolderActivity.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.EditFolderActivity;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class fq0 implements Consumer {
    private final EditFolderActivity a;

    public fq0(EditFolderActivity host) {
        this.a = host;
    }

    /**
     * Shows the launcher apps in the upper grid.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object obj) {
        a.onAppsLoaded((List<xo0>) obj);
    }
}
