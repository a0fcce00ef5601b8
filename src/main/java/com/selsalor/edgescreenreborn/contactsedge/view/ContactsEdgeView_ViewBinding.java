/*
 * Fills the four view fields of a ContactsEdgeView from the views under source with ids
 * recycler_view, btn_edit, rounded_view and guideline. Each lookup throws if the id is missing or
 * the view has another type, so both cv_app_edge and cv_app_edge_left must define all four. unbind
 * does nothing, so the fields keep their views.
 */
package com.selsalor.edgescreenreborn.contactsedge.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class ContactsEdgeView_ViewBinding implements Unbinder {

  public ContactsEdgeView_ViewBinding(ContactsEdgeView target, View source) {
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.btnEdit =  Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    target.roundConstrainView = Utils.findRequiredViewAsType(source, R.id.rounded_view, "field 'roundConstrainView'", RoundConstrainView.class);
    target.guildLine = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guildLine'", Guideline.class);
  }

  @Override
  public void unbind() {
  }
}
