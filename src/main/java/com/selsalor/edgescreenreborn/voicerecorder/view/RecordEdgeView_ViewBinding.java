/*
 * Fills RecordEdgeView's view fields from the inflated layout. It looks up each id under source
 * and checks the view's type. Both layouts that initView can inflate must contain all eight ids,
 * or ButterKnife's required lookup throws. unbind clears nothing, so the fields keep their views.
 */
package com.selsalor.edgescreenreborn.voicerecorder.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RequestPermissionView;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class RecordEdgeView_ViewBinding implements Unbinder {
  /**
   * This constructor runs from ButterKnife.bind(this, this) in initView, with the view itself as
   * both target and source.
   */
  public RecordEdgeView_ViewBinding(RecordEdgeView target, View source) {
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.recordButton, "field 'recordButton'", AppCompatImageView.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.stopButton, "field 'btnStop'", TextView.class);
    target.btnPauseResume = Utils.findRequiredViewAsType(source, R.id.pauseResumeButton, "field 'btnPauseResume'", TextView.class);
    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.timerView, "field 'txtTimer'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    target.roundConstrainView = Utils.findRequiredViewAsType(source, R.id.rounded_view, "field 'roundConstrainView'", RoundConstrainView.class);
    target.guildLine = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guildLine'", Guideline.class);
    target.permissionView = Utils.findRequiredViewAsType(source, R.id.permissionView, "field 'permissionView'", RequestPermissionView.class);
  }

  @Override
  public void unbind() {
  }
}
