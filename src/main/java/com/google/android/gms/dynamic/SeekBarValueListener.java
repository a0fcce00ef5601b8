/*
 * Keeps one item of an owning list adapter in step with its editable seek bar. On a typed value or
 * a finished drag, it writes the new value into the item's e field and stores the item back at its
 * index in the owner's list. It then recomputes visibility of the holder's six colour views and
 * notifies the owner's listener if one is set. Drag progress, edit start and edit end are ignored.
 */
package com.google.android.gms.dynamic;

import android.widget.SeekBar;

import com.selsalor.edgescreenreborn.edgemain.widget.EditableSeekBar;

public class SeekBarValueListener implements EditableSeekBar.ValueListener {
    public final a01 item;
    public final zz0.ViewHolder config;
    public final zz0 owner;
    public final int index;

    public SeekBarValueListener(zz0 owner, zz0.ViewHolder holder, a01 item, int i) {
        this.owner = owner;
        this.config = holder;
        this.item = item;
        this.index = i;
    }

    @Override
    public void onValueChanged(int i) {
        this.item.e = i;
        // The item goes back at the index captured at bind time, so the list must still hold this
        // position when the value changes.
        this.owner.items.set(this.index, this.item);
        this.owner.setPanelVisibility(i, this.config.colorView1, this.config.colorView2, this.config.colorView3, this.config.colorView4, this.config.colorView5, this.config.colorView6);
        if (this.owner.listener != null) {
            this.owner.listener.b(this.index, i);
        }
    }

    @Override
    public void onEditStart() {
        // No-op
    }

    @Override
    public void onEditEnd() {
        // No-op
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // No-op
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // No-op
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The stop-tracking callback carries no value, so the final value is read from the
        // holder's seek bar.
        int value = this.config.seekBar.getValue();
        this.item.e = value;
        this.owner.items.set(this.index, this.item);
        if (this.owner.listener != null) {
            // Unlike onValueChanged, the listener here is notified before the colour views are
            // updated.
            this.owner.listener.b(this.index, value);
        }
        this.owner.setPanelVisibility(value, this.config.colorView1, this.config.colorView2, this.config.colorView3, this.config.colorView4, this.config.colorView5, this.config.colorView6);
    }
}
