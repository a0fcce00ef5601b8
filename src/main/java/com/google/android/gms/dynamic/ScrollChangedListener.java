/*
 * Scroll listener that redraws the voice recorder settings fragment's seek bars through
 * refreshSeekBars each time the view tree reports a scroll.
 */
package com.google.android.gms.dynamic;

import android.view.ViewTreeObserver;

import com.selsalor.edgescreenreborn.voicerecorder.view.VoiceRecordSettingsFragment;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    private final VoiceRecordSettingsFragment fragment;

    public ScrollChangedListener(VoiceRecordSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        fragment.refreshSeekBars();
    }
}
