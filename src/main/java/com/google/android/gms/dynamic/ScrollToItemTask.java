/*
 * Runnable that smoothly scrolls the fragment's recordings list to the index fixed at creation,
 * meant to be posted so the scroll runs later.
 */
package com.google.android.gms.dynamic;

import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecordFragment;

public final class ScrollToItemTask implements Runnable {
    private final VoiceRecordFragment fragment;
    private final int index;

    public ScrollToItemTask(VoiceRecordFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void run() {
        fragment.mRecordingsListView.smoothScrollToPosition(index);
    }
}
