/*
 * Fills the seven TextView fields of a BrowserActionViewInfo from its inflated layout.
 * ButterKnife.bind in initView finds this class by its name.
 */
package com.selsalor.edgescreenreborn.filebrowseredge.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;

public class BrowserActionViewInfo_ViewBinding implements Unbinder {

    /**
     * findRequiredViewAsType throws if an id is missing or has the wrong type, and names the
     * quoted field in its message. The copy view comes from the id tv_action_coppy, spelled as it
     * stands.
     */
    public BrowserActionViewInfo_ViewBinding(BrowserActionViewInfo browserActionViewInfo, View view) {
        browserActionViewInfo.tvCopy = Utils.findRequiredViewAsType(view, R.id.tv_action_coppy, "field 'tvCopy'", TextView.class);
        browserActionViewInfo.tvMove = Utils.findRequiredViewAsType(view, R.id.tv_action_move, "field 'tvMove'", TextView.class);
        browserActionViewInfo.tvDelete = Utils.findRequiredViewAsType(view, R.id.tv_action_delete, "field 'tvDelete'", TextView.class);
        browserActionViewInfo.tvDetail = Utils.findRequiredViewAsType(view, R.id.tv_action_detail, "field 'tvDetail'", TextView.class);
        browserActionViewInfo.tvShare = Utils.findRequiredViewAsType(view, R.id.tv_action_share, "field 'tvShare'", TextView.class);
        browserActionViewInfo.tvRename = Utils.findRequiredViewAsType(view, R.id.tv_action_rename, "field 'tvRename'", TextView.class);
        browserActionViewInfo.tvFolderName = Utils.findRequiredViewAsType(view, R.id.tv_folder_name, "field 'tvFolderName'", TextView.class);
    }

    /**
     * Does nothing, so the bound fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
