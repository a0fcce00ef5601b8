/*
 * ButterKnife binding that fills FastSelectView's recyclerView from the fast_select_list view.
 * findRequiredViewAsType throws if that view is missing or has the wrong type.
 */
package com.selsalor.edgescreenreborn.customview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;

public class FastSelectView_ViewBinding implements Unbinder {


  public FastSelectView_ViewBinding(FastSelectView target, View source) {

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fast_select_list, "field 'recyclerView'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
