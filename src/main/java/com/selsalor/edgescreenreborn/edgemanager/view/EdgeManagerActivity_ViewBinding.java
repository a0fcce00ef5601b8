/*
 * Binds the view fields of EdgeManagerActivity. The constructor looks up five views by id in
 * source, casts each to the type of its field and stores it on target. unbind does nothing.
 */
package com.selsalor.edgescreenreborn.edgemanager.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tools.reborn.edgescreen.R;

public class EdgeManagerActivity_ViewBinding implements Unbinder {

    /**
     * findRequiredViewAsType throws when an id is missing from source or its view has a different
     * type. The quoted field name is used only in that error message. The target fields must be
     * accessible from this package for the assignments to compile.
     */
    public EdgeManagerActivity_ViewBinding(EdgeManagerActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mRecyclerViewEdges = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerViewEdges'", RecyclerView.class);
        target.btnAddNewEdge = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'btnAddNewEdge'", FloatingActionButton.class);
        target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
    }
}
