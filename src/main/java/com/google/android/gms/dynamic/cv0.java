package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.edgemain.service.AccessibilityActionService;

import java.util.List;

/**
 * Holds no state, so the single shared instance a is used everywhere.
 */
public final class cv0  implements nb1 {
    public static final cv0 a = new cv0();

    private cv0() {
    }

    @Override
    public final Object a(Object obj) {
        return AccessibilityActionService.toSortedMap((List) obj);
    }
}
