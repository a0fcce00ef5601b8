/*
 * Fills the four view fields of RequestPermissionView from the inflated layout when
 * ButterKnife.bind creates this binder. findRequiredViewAsType throws, naming the field, if an id
 * is missing or its view has the wrong type.
 */
package com.selsalor.edgescreenreborn.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;

public class RequestPermissionView_ViewBinding implements Unbinder {
  /**
   * All lookups happen here, so the fields are set by the time initView attaches its click
   * listener.
   */
  public RequestPermissionView_ViewBinding(RequestPermissionView target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.permission_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.permission_content, "field 'tvContent'", TextView.class);
    target.btnRequest = Utils.findRequiredViewAsType(source, R.id.btn_rq_permission, "field 'btnRequest'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.permission_line, "field 'line'", View.class);
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
