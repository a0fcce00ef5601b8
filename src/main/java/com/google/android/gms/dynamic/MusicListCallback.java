package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.musicedgeview.view.MusicDefaultFragment;

import java.util.List;

public final class MusicListCallback implements mb1 {
    private final MusicDefaultFragment fragment;

    public MusicListCallback(MusicDefaultFragment musicDefaultFragment) {
        this.fragment = musicDefaultFragment;
    }

    @Override
    public final void a(Object obj) {
        // The object is cast to a raw List. Any other type throws ClassCastException before
        // showApps runs.
        this.fragment.showApps((List) obj);
    }
}
