/*
 * Fills the three view fields of ColorLightingActivity from the lighting settings layout, with one
 * lookup for each field.
 */
package com.selsalor.edgescreenreborn.lightingedge.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tools.reborn.edgescreen.R;

public class ColorLightingActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup throws IllegalStateException naming the quoted field when the id is missing or
     * the view has another type. The list is looked up under the id colorLigtingRecyclerView.
     */
    public ColorLightingActivity_ViewBinding(ColorLightingActivity colorLightingActivity, View view) {
        colorLightingActivity.colorLightingRecyclerView = Utils.findRequiredViewAsType(view, R.id.colorLigtingRecyclerView, "field 'colorLightingRecyclerView'", RecyclerView.class);
        colorLightingActivity.progressLoading = Utils.findRequiredViewAsType(view, R.id.process_bar, "field 'progressLoading'", ProgressBar.class);
        colorLightingActivity.bottomNavigationView = Utils.findRequiredViewAsType(view, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    /**
     * Empty, so the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
