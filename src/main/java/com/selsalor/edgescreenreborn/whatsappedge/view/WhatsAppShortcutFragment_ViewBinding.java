package com.selsalor.edgescreenreborn.whatsappedge.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.dynamic.sh;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

/**
 * Fills the fragment's view fields from the inflated fragment_select_shortcut layout; each field
 * maps to one view id.
 */
public class WhatsAppShortcutFragment_ViewBinding implements Unbinder {
    public WhatsAppShortcutFragment_ViewBinding(WhatsAppShortcutFragment whatsAppShortcutFragment, View view) {
        whatsAppShortcutFragment.progressLoading = sh.a(view, R.id.progress_loading, "field 'progressLoading'", ProgressBar.class);
        whatsAppShortcutFragment.rvAllApp = sh.a(view, R.id.rv_all_app, "field 'rvAllApp'", RecyclerView.class);
        whatsAppShortcutFragment.rvSelectedApp = sh.a(view, R.id.rv_select_app, "field 'rvSelectedApp'", RecyclerView.class);
        whatsAppShortcutFragment.btnSave = sh.a(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        whatsAppShortcutFragment.edgeView = sh.a(view, R.id.edge_bg, "field 'edgeView'", RoundConstrainView.class);
        whatsAppShortcutFragment.tvGuild = sh.a(view, R.id.tv_guild, "field 'tvGuild'", TextView.class);
    }

    /**
     * Nothing is released; the fields keep their views after unbind.
     */
    public void unbind() {
    }
}
