package com.selsalor.edgescreenreborn.filebrowseredge.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.sh;
import com.tools.reborn.edgescreen.R;

public class BrowserActionViewInfo_ViewBinding implements Unbinder {

    /**
     * Each id must exist in file_browser_info_view. The copy id keeps the spelling "coppy" as it
     * appears in the resources.
     */
    public BrowserActionViewInfo_ViewBinding(BrowserActionViewInfo browserActionViewInfo, View view) {
        browserActionViewInfo.tvCopy = sh.a(view, R.id.tv_action_coppy, "field 'tvCopy'", TextView.class);
        browserActionViewInfo.tvMove = sh.a(view, R.id.tv_action_move, "field 'tvMove'", TextView.class);
        browserActionViewInfo.tvDelete = sh.a(view, R.id.tv_action_delete, "field 'tvDelete'", TextView.class);
        browserActionViewInfo.tvDetail = sh.a(view, R.id.tv_action_detail, "field 'tvDetail'", TextView.class);
        browserActionViewInfo.tvShare = sh.a(view, R.id.tv_action_share, "field 'tvShare'", TextView.class);
        browserActionViewInfo.tvRename = sh.a(view, R.id.tv_action_rename, "field 'tvRename'", TextView.class);
        browserActionViewInfo.tvFolderName = sh.a(view, R.id.tv_folder_name, "field 'tvFolderName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
