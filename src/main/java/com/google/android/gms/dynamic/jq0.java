/*
 * RxJava consumer that casts each emitted value to ey0 and passes it to AppFragment.applySettings;
 * any other type throws ClassCastException before applySettings runs.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.appedge.view.AppFragment;

import io.reactivex.functions.Consumer;

public final class jq0 implements Consumer {
    private final AppFragment a;

    public jq0(AppFragment host) {
        this.a = host;
    }

    /**
     * Applies the loaded style of the edge.
     */
    @Override
    public final void accept(Object obj) {
        a.applySettings((ey0) obj);
    }
}
