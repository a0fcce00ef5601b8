/*
 * Finds each view WaitingSettingsActivity needs in the given root by its id and assigns it to the
 * matching public field. ButterKnife.bind runs it from onCreate.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

public class WaitingSettingsActivity_ViewBinding implements Unbinder {
    public WaitingSettingsActivity_ViewBinding(WaitingSettingsActivity target, View source) {
        // findRequiredViewAsType throws if an id is missing or its view has another type, naming
        // the field in the message, so a layout lacking any of these eight views fails at bind
        // time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rdGroupWaiting = Utils.findRequiredViewAsType(source, R.id.rd_group_waiting_type, "field 'rdGroupWaiting'", RadioGroup.class);
        target.seekBarWidth = Utils.findRequiredViewAsType(source, R.id.seekWidth, "field 'seekBarWidth'", BubbleSeekBar.class);
        target.seekBarHeight = Utils.findRequiredViewAsType(source, R.id.seekHeight, "field 'seekBarHeight'", BubbleSeekBar.class);
        target.seekPosition = Utils.findRequiredViewAsType(source, R.id.seekPosition, "field 'seekPosition'", BubbleSeekBar.class);
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_waiting_color, "field 'tvColor'", TextView.class);
        target.swInvisible = Utils.findRequiredViewAsType(source, R.id.swHideWaiting, "field 'swInvisible'", SwitchCompat.class);
        target.swVibrate = Utils.findRequiredViewAsType(source, R.id.swVibrate, "field 'swVibrate'", SwitchCompat.class);
    }

    /**
     * Does nothing, so the activity keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
