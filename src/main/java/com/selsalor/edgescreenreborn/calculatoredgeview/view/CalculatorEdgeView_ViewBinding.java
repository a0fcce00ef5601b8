/*
 * Looks up each of the ten views the calculator layout must contain by id and assigns it to the
 * matching public field of CalculatorEdgeView, checking the expected type. ButterKnife.bind(this,
 * this) in CalculatorEdgeView.initialize constructs this class, so every field is set before
 * initialize configures the recycler views and buttons.
 */
package com.selsalor.edgescreenreborn.calculatoredgeview.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;
import com.selsalor.edgescreenreborn.customview.TextWithDrawable;

public class CalculatorEdgeView_ViewBinding implements Unbinder {
  /**
   * view is the root given to bind, here the calculator view itself. Utils.findRequiredViewAsType
   * throws, naming the field, when an id is absent or of another type, so both the default and the
   * _left layouts must contain all ten ids.
   */
  public CalculatorEdgeView_ViewBinding(CalculatorEdgeView calculatorEdgeView, View view) {
    calculatorEdgeView.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    calculatorEdgeView.mRecyclerViewHistory = Utils.findRequiredViewAsType(view, R.id.recycler_view_history, "field 'mRecyclerViewHistory'", RecyclerView.class);
    calculatorEdgeView.displayPrimary = Utils.findRequiredViewAsType(view, R.id.display_primary, "field 'displayPrimary'", TextView.class);
    calculatorEdgeView.displaySecondary = Utils.findRequiredViewAsType(view, R.id.display_secondary, "field 'displaySecondary'", TextView.class);
    calculatorEdgeView.btnClearHistory = Utils.findRequiredViewAsType(view, R.id.btn_clear_history, "field 'btnClearHistory'", TextView.class);
    calculatorEdgeView.btnShowHistory = Utils.findRequiredViewAsType(view, R.id.btn_history_show, "field 'btnShowHistory'", TextWithDrawable.class);
    calculatorEdgeView.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    calculatorEdgeView.btnEdit = Utils.findRequiredViewAsType(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    calculatorEdgeView.roundConstrainView = Utils.findRequiredViewAsType(view, R.id.rounded_view, "field 'roundConstrainView'", RoundConstrainView.class);
    calculatorEdgeView.guildLine = Utils.findRequiredViewAsType(view, R.id.guildLine, "field 'guildLine'", Guideline.class);
  }

  @Override
  public void unbind() {
  }
}
