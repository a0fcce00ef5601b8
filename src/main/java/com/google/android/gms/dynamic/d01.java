/*
 * RxJava Function that casts its input to a raw List and maps it through
 * ColorLightingActivity.toMapByPackage; whatever that returns becomes the next emission.
 */
package com.google.android.gms.dynamic;
import java.util.List;

import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;

import io.reactivex.functions.Function;

public final class d01 implements Function {
    private final ColorLightingActivity a;

    public d01(ColorLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final Object apply(Object obj) {
        return this.a.toMapByPackage((List) obj);
    }
}
