/*
 * Binds the five views of fragment_widget_resize that ResizeWidgetFragment reads, looking each one
 * up by id in the inflated root when ButterKnife.bind runs.
 */
package com.selsalor.edgescreenreborn.widgetedge.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tools.reborn.edgescreen.R;

public class ResizeWidgetFragment_ViewBinding implements Unbinder {

  public ResizeWidgetFragment_ViewBinding(ResizeWidgetFragment target, View source) {

    // A lookup throws if its id is absent or the view has a different type, naming the quoted
    // field. textView and the RecyclerView under rv_choose_app are the two views that
    // ListWidgetFragment's binding does not have.
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.process_bar, "field 'progressLoading'", ProgressBar.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.mRecyclerViewSellectedApp = Utils.findRequiredViewAsType(source, R.id.rv_choose_app, "field 'mRecyclerViewSellectedApp'", RecyclerView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // The binding keeps no reference to release.
  }
}
