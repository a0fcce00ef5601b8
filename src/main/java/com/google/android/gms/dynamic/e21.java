/*
 * Stateless RxJava Function, shared through the singleton a, that maps an emitted raw List through
 * RemoteControllerService.buildEnabledApps and emits its result.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.musicedgeview.service.RemoteControllerService;

import java.util.List;

import io.reactivex.functions.Function;

public final class e21 implements Function {
    public static final e21 a = new e21();

    private e21() {
    }

    @Override
    public final Object apply(Object obj) {
        return RemoteControllerService.buildEnabledApps((List) obj);
    }
}
