/*
 * Copies thirteen child views, found by id under a root view, into the public view fields of
 * MusicEdgeView. Each lookup throws when its id is absent or its view has another type, and the
 * message names the field. unbind leaves the fields untouched.
 */
package com.selsalor.edgescreenreborn.musicedgeview.view;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.ImageViewClickAnimation;
import com.selsalor.edgescreenreborn.customview.RequestPermissionView;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

/**
 * ButterKnife.bind(this, this) in MusicEdgeView.initView locates this class by name and calls it
 * with the panel as both target and root.
 */
public class MusicEdgeView_ViewBinding implements Unbinder {
    /**
     * Every lookup is required, so each of the two layouts must contain all thirteen ids with
     * matching view types, or initView stops here.
     */
    public MusicEdgeView_ViewBinding(MusicEdgeView musicEdgeView, View view) {
        musicEdgeView.permissionView = Utils.findRequiredViewAsType(view, R.id.permissionView, "field 'permissionView'", RequestPermissionView.class);
        musicEdgeView.btnEdit = Utils.findRequiredViewAsType(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
        musicEdgeView.roundConstrainView = Utils.findRequiredViewAsType(view, R.id.rounded_view, "field 'roundConstrainView'", RoundConstrainView.class);
        musicEdgeView.guildLine = Utils.findRequiredViewAsType(view, R.id.guildLine, "field 'guildLine'", Guideline.class);
        musicEdgeView.musicArt = Utils.findRequiredViewAsType(view, R.id.icon, "field 'musicArt'", AppCompatImageView.class);
        musicEdgeView.btnPlayPause = Utils.findRequiredViewAsType(view, R.id.playPause, "field 'btnPlayPause'", ImageViewClickAnimation.class);
        musicEdgeView.btnPrev = Utils.findRequiredViewAsType(view, R.id.previous, "field 'btnPrev'", ImageViewClickAnimation.class);
        musicEdgeView.btnNext = Utils.findRequiredViewAsType(view, R.id.next, "field 'btnNext'", ImageViewClickAnimation.class);
        musicEdgeView.btnDown = Utils.findRequiredViewAsType(view, R.id.btnVolumnDown, "field 'btnDown'", ImageViewClickAnimation.class);
        musicEdgeView.btnUp = Utils.findRequiredViewAsType(view, R.id.btnVolumnUp, "field 'btnUp'", ImageViewClickAnimation.class);
        musicEdgeView.musicTitle = Utils.findRequiredViewAsType(view, R.id.txtSong, "field 'musicTitle'", TextView.class);
        musicEdgeView.musicArtist = Utils.findRequiredViewAsType(view, R.id.txtAuthor, "field 'musicArtist'", TextView.class);
        musicEdgeView.volumeSeekBar = Utils.findRequiredViewAsType(view, R.id.volumeSeekbar, "field 'volumeSeekBar'", SeekBar.class);
    }

    /**
     * Does nothing, so the fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
