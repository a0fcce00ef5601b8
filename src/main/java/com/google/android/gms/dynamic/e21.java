package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.musicedgeview.service.RemoteControllerService;

import java.util.List;

public final class e21 implements nb1 {
    public static final e21 a = new e21();

    private e21() {
    }

    @Override
    public final Object a(Object obj) {
        return RemoteControllerService.buildEnabledApps((List) obj);
    }
}
