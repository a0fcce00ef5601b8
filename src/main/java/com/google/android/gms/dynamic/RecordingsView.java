/*
 * Calls the presenter makes into the recordings page: redraw, select or show options for a row,
 * and start playback of a row, which may throw IOException.
 */
package com.google.android.gms.dynamic;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The recordings page as its presenter drives it.
 */
public interface RecordingsView {
    void onRecordingsHidden();

    void showItemOptions(int index, a61 item);

    void startPlayback(int position, a61 item) throws IOException;

    void onPlaybackCompleted(MediaPlayer mediaPlayer);

    void updateProgress(Integer position);

    void refreshItem(Integer index);

    void selectItem(Integer index);

    void showDuration(int index);
}
