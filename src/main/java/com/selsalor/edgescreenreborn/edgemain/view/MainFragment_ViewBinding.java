/*
 * Binds MainFragment's RecyclerView, service switch and floating action button from the inflated
 * fragment_main_settings view. MainFragment calls ButterKnife.bind(this, rootView) right after
 * inflating, and findRequiredViewAsType throws if an id is missing or has another type.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tools.reborn.edgescreen.R;

public class MainFragment_ViewBinding implements Unbinder {

    public MainFragment_ViewBinding(MainFragment mainFragment, View rootView) {
        mainFragment.mRecyclerViewEdges = Utils.findRequiredViewAsType(rootView, R.id.recycler_view, "field 'mRecyclerViewEdges'", RecyclerView.class);
        mainFragment.switchCompat = Utils.findRequiredViewAsType(rootView, R.id.sw_enable_service, "field 'switchCompat'", SwitchCompat.class);
        mainFragment.btnAddNewEdge = Utils.findRequiredViewAsType(rootView, R.id.floatingActionButton, "field 'btnAddNewEdge'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
    }
}
