/*
 * An RxJava Action that carries no data of its own. When run, it only calls the music settings
 * fragment's pushEdgeSettings.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.musicedgeview.view.MusicSettingsFragment;

import io.reactivex.functions.Action;

/**
 * Saves the music edge style.
 */
public final class q21 implements Action {
    private final MusicSettingsFragment b;

    public q21(MusicSettingsFragment host) {
        this.b = host;
    }

    @Override
    public final void run() {
        b.pushEdgeSettings();
    }
}
