/*
 * RxJava Consumer that casts each emitted value to a List and passes it to
 * MusicDefaultFragment.showApps; a value that is not a List throws ClassCastException.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.musicedgeview.view.MusicDefaultFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class MusicListCallback implements Consumer {
    private final MusicDefaultFragment fragment;

    public MusicListCallback(MusicDefaultFragment musicDefaultFragment) {
        this.fragment = musicDefaultFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.showApps((List) obj);
    }
}
