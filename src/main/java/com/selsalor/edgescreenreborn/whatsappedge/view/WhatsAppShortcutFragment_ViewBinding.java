/*
 * Fills six view fields of the fragment by id from the inflated layout. findRequiredViewAsType
 * throws with a message naming the field if a view is missing or has the wrong type.
 */
package com.selsalor.edgescreenreborn.whatsappedge.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class WhatsAppShortcutFragment_ViewBinding implements Unbinder {
    public WhatsAppShortcutFragment_ViewBinding(WhatsAppShortcutFragment whatsAppShortcutFragment, View view) {
        whatsAppShortcutFragment.progressLoading = Utils.findRequiredViewAsType(view, R.id.progress_loading, "field 'progressLoading'", ProgressBar.class);
        whatsAppShortcutFragment.rvAllApp = Utils.findRequiredViewAsType(view, R.id.rv_all_app, "field 'rvAllApp'", RecyclerView.class);
        whatsAppShortcutFragment.rvSelectedApp = Utils.findRequiredViewAsType(view, R.id.rv_select_app, "field 'rvSelectedApp'", RecyclerView.class);
        whatsAppShortcutFragment.btnSave = Utils.findRequiredViewAsType(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        whatsAppShortcutFragment.edgeView = Utils.findRequiredViewAsType(view, R.id.edge_bg, "field 'edgeView'", RoundConstrainView.class);
        whatsAppShortcutFragment.tvGuild = Utils.findRequiredViewAsType(view, R.id.tv_guild, "field 'tvGuild'", TextView.class);
    }

    /**
     * Does nothing, so the fragment's fields keep their views after unbinding.
     */
    public void unbind() {
    }
}
