/*
 * RxJava consumer that casts each emitted value to a raw HashMap and passes it to refreshItems on
 * the ColorLightingActivity captured at construction.
 */
package com.google.android.gms.dynamic;
import java.util.HashMap;

import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;

import io.reactivex.functions.Consumer;

public final class h01 implements Consumer {
    private final ColorLightingActivity a;

    public h01(ColorLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final void accept(Object obj) {
        this.a.refreshItems((HashMap) obj);
    }
}
