/*
 * Fills the view fields of CalendarEdgeView when ButterKnife.bind(this, this) runs in init, after
 * one of the two layouts has been inflated. Both layout variants must supply every id here,
 * because each lookup is required and a missing or mistyped view throws with the field name.
 */
package com.selsalor.edgescreenreborn.calendaredge.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RequestPermissionView;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class CalendarEdgeView_ViewBinding implements Unbinder {
  public CalendarEdgeView_ViewBinding(CalendarEdgeView target, View source) {
    target.permissionView = Utils.findRequiredViewAsType(source, R.id.permissionView, "field 'permissionView'", RequestPermissionView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    target.tvNoEvent = Utils.findRequiredViewAsType(source, R.id.tv_no_event, "field 'tvNoEvent'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    // The add button is found under btn_event_create, the id onClick checks for it.
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_event_create, "field 'btnAdd'", AppCompatImageView.class);
    // rounded_view becomes roundConstrainView, the view that applyColors rounds and fills.
    target.roundConstrainView = Utils.findRequiredViewAsType(source, R.id.rounded_view, "field 'roundConstrainView'", RoundConstrainView.class);
    target.guildLine = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guildLine'", Guideline.class);
  }

  /**
   * Nothing is released here, so the view keeps its references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
