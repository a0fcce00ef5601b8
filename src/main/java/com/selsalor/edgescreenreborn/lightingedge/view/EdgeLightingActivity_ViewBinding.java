/*
 * Binds the edge lighting screen's views: the constructor looks up each id in the source view and
 * assigns it to the matching public field of EdgeLightingActivity. ButterKnife.bind(this) in
 * onCreate creates it with the activity's window view as source.
 */
package com.selsalor.edgescreenreborn.lightingedge.view;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.edgemain.widget.EditableSeekBar;

public class EdgeLightingActivity_ViewBinding implements Unbinder {
    /**
     * findRequiredViewAsType throws if an id is absent or its view has the wrong type, so a layout
     * without any of these eight views fails at bind time.
     */
    public EdgeLightingActivity_ViewBinding(EdgeLightingActivity target, View source) {
        target.seekBar_edge_lighting_corner = Utils.findRequiredViewAsType(source, R.id.seekBar_edge_lighting_corner, "field 'seekBar_edge_lighting_corner'", EditableSeekBar.class);
        target.seekBar_edge_lighting_duration = Utils.findRequiredViewAsType(source, R.id.seekBar_edge_lighting_duration, "field 'seekBar_edge_lighting_duration'", EditableSeekBar.class);
        target.seekBar_edge_lighting_size = Utils.findRequiredViewAsType(source, R.id.seekBar_edge_lighting_size, "field 'seekBar_edge_lighting_size'", EditableSeekBar.class);
        target.seekBar_edge_lighting_style = Utils.findRequiredViewAsType(source, R.id.seekBar_edge_lighting_style, "field 'seekBar_edge_lighting_style'", EditableSeekBar.class);
        target.seekBar_edge_lighting_time = Utils.findRequiredViewAsType(source, R.id.seekBar_edge_lighting_time, "field 'seekBar_edge_lighting_time'", EditableSeekBar.class);
        target.change_color_lighting = Utils.findRequiredViewAsType(source, R.id.change_color_lighting, "field 'change_color_lighting'", TextView.class);
        target.sw_enable_lighting_service = Utils.findRequiredViewAsType(source, R.id.sw_enable_lighting_service, "field 'sw_enable_lighting_service'", SwitchCompat.class);
        target.radio_group_type = Utils.findRequiredViewAsType(source, R.id.radio_group_type, "field 'radio_group_type'", RadioGroup.class);
    }

    @Override
    public void unbind() {
    }
}
