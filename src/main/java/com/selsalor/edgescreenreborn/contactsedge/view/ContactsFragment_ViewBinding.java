/*
 * Binds the four views ContactsFragment uses from its inflated layout into its fields, run by
 * ButterKnife.bind in onCreateView. Each lookup throws if its id is missing or the view has
 * another type, naming the field in the message.
 */
package com.selsalor.edgescreenreborn.contactsedge.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.customview.RoundConstrainView;

public class ContactsFragment_ViewBinding implements Unbinder {
    public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
        target.rvSelectedApp = Utils.findRequiredViewAsType(source, R.id.rv_select_app, "field 'rvSelectedApp'", RecyclerView.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", TextView.class);
        target.edgeView = Utils.findRequiredViewAsType(source, R.id.edge_bg, "field 'edgeView'", RoundConstrainView.class);
        target.btnAddContacts = Utils.findRequiredViewAsType(source, R.id.tv_add_contact, "field 'btnAddContacts'", TextView.class);
    }

    /**
     * Nothing is cleared, so the fields keep their views after the fragment's view is destroyed.
     */
    @Override
    public void unbind() {
    }
}
