/*
 * Stateless dialog click listener shared through the singleton b; each click is passed with its
 * dialog and button index to ContactsFragment.dismissDialog.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import com.selsalor.edgescreenreborn.contactsedge.view.ContactsFragment;

public final class ts0 implements DialogInterface.OnClickListener {
    public static final ts0 b = new ts0();

    /**
     * The constructor is private, so b is the only instance.
     */
    private ts0() {
    }

    /**
     * Cancel button that only closes the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ContactsFragment.dismissDialog(dialog, which);
    }
}
