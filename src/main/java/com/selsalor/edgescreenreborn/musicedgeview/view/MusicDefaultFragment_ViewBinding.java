/*
 * Fills the fragment's progress bar, loading label and list fields from the view it is given. Each
 * lookup throws when its id is missing, so fragment_choose_audio_app must contain process_bar,
 * tv_loading and rv_choose_app. unbind does nothing, so the fields keep these views after the
 * fragment's view is gone.
 */
package com.selsalor.edgescreenreborn.musicedgeview.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;

public class MusicDefaultFragment_ViewBinding implements Unbinder {
    public MusicDefaultFragment_ViewBinding(MusicDefaultFragment musicDefaultFragment, View view) {
        musicDefaultFragment.progressLoading =  Utils.findRequiredViewAsType(view, R.id.process_bar, "field 'progressLoading'", ProgressBar.class);
        musicDefaultFragment.tvLoading =  Utils.findRequiredViewAsType(view, R.id.tv_loading, "field 'tvLoading'", TextView.class);
        musicDefaultFragment.recyclerView =  Utils.findRequiredViewAsType(view, R.id.rv_choose_app, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
