package com.selsalor.edgescreenreborn.musicedgeview.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.sh;
import com.tools.reborn.edgescreen.R;

public class MusicDefaultFragment_ViewBinding implements Unbinder {
    public MusicDefaultFragment_ViewBinding(MusicDefaultFragment musicDefaultFragment, View view) {
        // Assigns the views that onCreateView uses right after binding. The recycler view gets its
        // layout manager at once, so it must exist in fragment_choose_audio_app.
        musicDefaultFragment.progressLoading =  sh.a(view, R.id.process_bar, "field 'progressLoading'", ProgressBar.class);
        musicDefaultFragment.tvLoading =  sh.a(view, R.id.tv_loading, "field 'tvLoading'", TextView.class);
        musicDefaultFragment.recyclerView =  sh.a(view, R.id.rv_choose_app, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
