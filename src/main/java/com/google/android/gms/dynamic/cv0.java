/*
 * Stateless Function shared through the single instance a, since the private constructor blocks
 * other instances. It hands each List input to AccessibilityActionService.toSortedMap.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.service.AccessibilityActionService;

import java.util.List;

import io.reactivex.functions.Function;

public final class cv0  implements Function {
    public static final cv0 a = new cv0();

    private cv0() {
    }

    @Override
    public final Object apply(Object obj) {
        return AccessibilityActionService.toSortedMap((List) obj);
    }
}
