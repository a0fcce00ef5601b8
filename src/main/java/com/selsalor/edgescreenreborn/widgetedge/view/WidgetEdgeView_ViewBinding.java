/*
 * Assigns WidgetEdgeView's four view fields from its inflated layout by id. ButterKnife.bind finds
 * this class by the target's class name plus _ViewBinding.
 */
package com.selsalor.edgescreenreborn.widgetedge.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class WidgetEdgeView_ViewBinding implements Unbinder {

  /**
   * Both cv_widget_edge and cv_widget_edge_left must contain all four ids with these types, or the
   * lookup throws an error naming the field.
   */
  public WidgetEdgeView_ViewBinding(WidgetEdgeView target, View source) {
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'",
        TextView.class);
    target.roundConstrainView = Utils.findRequiredViewAsType(source, R.id.rounded_view,
        "field 'roundConstrainView'", RoundConstrainView.class);
    target.guildLine = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guildLine'",
        Guideline.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'",
        LinearLayout.class);
  }

  /**
   * Does nothing, so the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
