/*
 * Callable whose call() returns the result of MusicDefaultFragment.loadMusicApps, so the caller
 * chooses the thread that runs that load.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.musicedgeview.view.MusicDefaultFragment;
import java.util.concurrent.Callable;

/**
 * Lists the music apps off the main thread.
 */
public final class j21 implements Callable {
    private final MusicDefaultFragment b;

    public j21(MusicDefaultFragment host) {
        this.b = host;
    }

    @Override
    public final Object call() {
        return b.loadMusicApps();
    }
}
