/*
 * ButterKnife binding for FileBrowserEdgeView: the constructor fills nine view fields by id from
 * the given root view. Each lookup is required and throws if the id is absent or the view is of
 * another type. The field name in each message identifies which lookup failed. unbind does
 * nothing, so the fields keep their views afterwards.
 */
package com.selsalor.edgescreenreborn.filebrowseredge.view;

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

public class FileBrowserEdgeView_ViewBinding implements Unbinder {
  public FileBrowserEdgeView_ViewBinding(FileBrowserEdgeView target, View source) {
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.btnNewFolder = Utils.findRequiredViewAsType(source, R.id.btn_new_folder, "field 'btnNewFolder'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    // tvNoFile is bound to the id tv_no_event.
    target.tvNoFile = Utils.findRequiredViewAsType(source, R.id.tv_no_event, "field 'tvNoFile'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", AppCompatImageView.class);
    target.roundConstrainView = Utils.findRequiredViewAsType(source, R.id.rounded_view, "field 'roundConstrainView'", RoundConstrainView.class);
    target.guildLine = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guildLine'", Guideline.class);
    target.browserActionView = Utils.findRequiredViewAsType(source, R.id.browser_action_view, "field 'browserActionView'", BrowserActionViewInfo.class);
    target.permissionView = Utils.findRequiredViewAsType(source, R.id.permissionView, "field 'permissionView'", RequestPermissionView.class);
  }

  /**
   * Leaves every bound field set; nothing is released here.
   */
  @Override
  public void unbind() {
  }
}
