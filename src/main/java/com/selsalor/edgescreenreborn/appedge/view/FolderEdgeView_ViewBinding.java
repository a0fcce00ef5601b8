/*
 * Assigns FolderEdgeView's recycler view and title text from the layout that init inflates into
 * the view.
 */
package com.selsalor.edgescreenreborn.appedge.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;

public class FolderEdgeView_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if its id is missing or the view has the wrong type.
     */
    public FolderEdgeView_ViewBinding(FolderEdgeView folderEdgeView, View view) {
        folderEdgeView.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        folderEdgeView.tvFolderName = Utils.findRequiredViewAsType(view, R.id.tvFolderName, "field 'tvFolderName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Views stay bound for the lifetime of the view.
    }
}
