/*
 * Copies the views of the settings layout into the public fields of FileExploreSettingsActivity,
 * with one lookup by resource id for each field.
 */
package com.selsalor.edgescreenreborn.filebrowseredge.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.TextColorPreview;
import com.xw.repo.BubbleSeekBar;

public class FileExploreSettingsActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
     * view is of another type, so a layout change shows up as a crash at bind time. The preview
     * with id tv_extra_color goes to tvColorBg, matching the id that onClick and onColorSelected
     * switch on.
     */
    public FileExploreSettingsActivity_ViewBinding(FileExploreSettingsActivity fileExploreSettingsActivity, View view) {
        fileExploreSettingsActivity.seekTextSize = Utils.findRequiredViewAsType(view, R.id.seekTextSize, "field 'seekTextSize'", BubbleSeekBar.class);
        fileExploreSettingsActivity.seekEdgeRadius = Utils.findRequiredViewAsType(view, R.id.seekEdgeRadius, "field 'seekEdgeRadius'", BubbleSeekBar.class);
        fileExploreSettingsActivity.tvLabelColor = Utils.findRequiredViewAsType(view, R.id.tv_label_color, "field 'tvLabelColor'", TextColorPreview.class);
        fileExploreSettingsActivity.tvEdgeColor = Utils.findRequiredViewAsType(view, R.id.tv_edge_color, "field 'tvEdgeColor'", TextColorPreview.class);
        fileExploreSettingsActivity.tvColorBg = Utils.findRequiredViewAsType(view, R.id.tv_extra_color, "field 'tvColorBg'", TextColorPreview.class);
        fileExploreSettingsActivity.tvSaveData = Utils.findRequiredViewAsType(view, R.id.tv_save_data, "field 'tvSaveData'", TextView.class);
        fileExploreSettingsActivity.scrollContainer = Utils.findRequiredViewAsType(view, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
        fileExploreSettingsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    /**
     * Empty, so the fields keep pointing at their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
