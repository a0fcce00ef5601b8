/*
 * Runnable that, when run, calls finishPlayback on the RecordingsPresenter captured at
 * construction.
 */
package com.google.android.gms.dynamic;

public final class PlaybackFinishTask implements Runnable {
    private final RecordingsPresenter presenter;

    public PlaybackFinishTask(RecordingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.finishPlayback();
    }
}
