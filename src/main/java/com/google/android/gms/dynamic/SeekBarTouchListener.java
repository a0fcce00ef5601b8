/*
 * Routes touch events on a view to EditableSeekBar.handleTouch and passes its boolean result back
 * unchanged; that result tells Android whether the touch was consumed.
 */
package com.google.android.gms.dynamic;

import android.view.MotionEvent;
import android.view.View;

import com.selsalor.edgescreenreborn.edgemain.widget.EditableSeekBar;

public final class SeekBarTouchListener implements View.OnTouchListener {
    private final EditableSeekBar seekBar;

    public SeekBarTouchListener(EditableSeekBar editableSeekBar) {
        this.seekBar = editableSeekBar;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.seekBar.handleTouch(view, motionEvent);
    }
}
