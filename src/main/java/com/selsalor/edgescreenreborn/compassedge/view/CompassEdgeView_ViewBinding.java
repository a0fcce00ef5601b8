/*
 * Fills CompassEdgeView's public view fields from the inflated layout. ButterKnife.bind in
 * CompassEdgeView.initView creates this class with the view as both target and source.
 */
package com.selsalor.edgescreenreborn.compassedge.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class CompassEdgeView_ViewBinding implements Unbinder {
  public CompassEdgeView_ViewBinding(CompassEdgeView view, View source) {

    // Each lookup finds the id within source and casts it to the field type. It throws if the view
    // is missing or of the wrong type, so both layout variants must contain every id below.
    view.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    view.roundConstrainView = Utils.findRequiredViewAsType(source, R.id.rounded_view, "field 'roundConstrainView'", RoundConstrainView.class);
    // The guideline is later moved by applyTheme to place the panel.
    view.guildLine = Utils.findRequiredViewAsType(source, R.id.guildLine, "field 'guildLine'", Guideline.class);


    view.compass_degreeCircle = Utils.findRequiredViewAsType(source, R.id.compass_degreeCircle, "field 'compass_degreeCircle'", AppCompatImageView.class);
    view.compass = Utils.findRequiredViewAsType(source, R.id.compass, "field 'compass'", AppCompatImageView.class);
    view.compass_tvResult = Utils.findRequiredViewAsType(source, R.id.compass_tvResult, "field 'compass_tvResult'", TextView.class);
    view.rulerView = Utils.findRequiredViewAsType(source, R.id.rulerView, "field 'rulerView'", RulerView.class);
    // The unit button also receives the ruler-change clicks handled in onClick.
    view.rulerViewUnitChange = Utils.findRequiredViewAsType(source, R.id.ruler_change_unit, "field 'rulerViewUnitChange'", TextView.class);
    view.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", TextView.class);
    view.compassView = Utils.findRequiredViewAsType(source, R.id.compassView, "field 'compassView'", LinearLayout.class);
  }

  /**
   * Does nothing, so the bound fields keep their references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
