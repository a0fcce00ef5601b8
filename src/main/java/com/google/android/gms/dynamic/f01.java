/*
 * RxJava Consumer that casts each emitted value to a raw List and hands it to showItems of the
 * ColorLightingActivity it was built with.
 */
package com.google.android.gms.dynamic;
import java.util.List;

import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;

import io.reactivex.functions.Consumer;

public final class f01 implements Consumer {
    private final ColorLightingActivity a;

    public f01(ColorLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final void accept(Object obj) {
        this.a.showItems((List) obj);
    }
}
