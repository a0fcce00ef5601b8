/*
 * MediaPlayer completion listener that passes the finished player to onPlaybackCompleted of the
 * captured VoiceRecordFragment once playback reaches the end of its source.
 */
package com.google.android.gms.dynamic;

import android.media.MediaPlayer;

import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecordFragment;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    private final VoiceRecordFragment fragment;

    public PlaybackCompletionListener(VoiceRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        fragment.onPlaybackCompleted(mediaPlayer);
    }
}
