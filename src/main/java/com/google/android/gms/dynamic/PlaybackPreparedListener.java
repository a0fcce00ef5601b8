/*
 * Stateless singleton that starts each MediaPlayer it is set on as soon as that player reports it
 * is prepared.
 */
package com.google.android.gms.dynamic;

import android.media.MediaPlayer;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final PlaybackPreparedListener INSTANCE = new PlaybackPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
