/*
 * Fills the eight view fields of BackgroundSettingsActivity from the inflated layout, looking up
 * each one by its id and casting it to the field's type. ButterKnife.bind in onCreate runs this
 * constructor.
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

/**
 * The ids bound here must match those checked in onClick, onColorSelected(dialogID, color) and
 * getProgressOnActionUp. The radio group is bound from rd_group_position.
 */
public class BackgroundSettingsActivity_ViewBinding implements Unbinder {
    /**
     * findRequiredViewAsType throws, naming the field, when an id is absent or its view has
     * another type. A layout change that drops or retypes a view therefore fails at bind time
     * instead of later.
     */
    public BackgroundSettingsActivity_ViewBinding(final BackgroundSettingsActivity backgroundSettingsActivity, View view) {
        backgroundSettingsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        backgroundSettingsActivity.rdGroupBgType = Utils.findRequiredViewAsType(view, R.id.rd_group_position, "field 'rdGroupBgType'", RadioGroup.class);
        backgroundSettingsActivity.seekRoot = Utils.findRequiredViewAsType(view, R.id.seekBlur, "field 'seekRoot'", BubbleSeekBar.class);
        backgroundSettingsActivity.seekOpacity = Utils.findRequiredViewAsType(view, R.id.seekOpacity, "field 'seekOpacity'", BubbleSeekBar.class);
        backgroundSettingsActivity.tvBlurTitle = Utils.findRequiredViewAsType(view, R.id.tv_blur_title, "field 'tvBlurTitle'", TextView.class);
        // galleryBtn and tvColorBg are plain TextViews bound to gallery_button and color_button,
        // the ids that onClick switches on.
        backgroundSettingsActivity.galleryBtn = Utils.findRequiredViewAsType(view, R.id.gallery_button, "field 'galleryBtn'", TextView.class);
        backgroundSettingsActivity.tvColorBg = Utils.findRequiredViewAsType(view, R.id.color_button, "field 'tvColorBg'", TextView.class);
        backgroundSettingsActivity.swEnableDarker = Utils.findRequiredViewAsType(view, R.id.enable_darker, "field 'swEnableDarker'", SwitchCompat.class);

    }

    /**
     * Nothing is cleared here, so the fields still hold their views after unbind.
     */
    @Override
    public void unbind() {
    }

}
