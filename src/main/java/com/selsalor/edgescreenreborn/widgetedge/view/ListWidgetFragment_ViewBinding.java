/*
 * Binds the four views of fragment_add_widget that ListWidgetFragment uses, looking each one up by
 * id in the inflated root when ButterKnife.bind runs.
 */
package com.selsalor.edgescreenreborn.widgetedge.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tools.reborn.edgescreen.R;

public class ListWidgetFragment_ViewBinding implements Unbinder {

  /**
   * A lookup throws if its id is absent or the view has a different type, and the quoted field
   * name goes into that error.
   */
  public ListWidgetFragment_ViewBinding(ListWidgetFragment target, View source) {

    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.process_bar, "field 'progressLoading'", ProgressBar.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.mainlayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainlayout'", LinearLayout.class);
    target.btnAddWidget = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'btnAddWidget'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to release.
  }
}
