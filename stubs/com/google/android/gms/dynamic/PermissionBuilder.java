// Stands in for TedPermission 2.x's PermissionBuilder (com.gun0912.tedpermission; served by no
// registry): what to ask for and the texts of the rationale and denied dialogs.
package com.google.android.gms.dynamic;

import android.content.Context;

public abstract class PermissionBuilder {
    public final Context context;
    public PermissionListener permissionListener;
    public String[] permissions;
    public CharSequence rationaleTitle;
    public CharSequence rationaleMessage;
    public CharSequence denyTitle;
    public CharSequence denyMessage;
    public boolean settingButton;
    public CharSequence deniedDialogCloseText;
    public CharSequence rationaleConfirmText;
    public CharSequence settingButtonText;
    public int screenOrientation = -1;

    protected PermissionBuilder(Context context) {
        this.context = context;
    }

    /** The rationale dialog's title. */
    public void setTitle(int stringId) {
        rationaleTitle = context.getText(stringId);
    }

    /** The rationale dialog's message; with none, the system asks straight away. */
    public void setMessage(int stringId) {
        rationaleMessage = context.getText(stringId);
    }

    /** The denied dialog's message; with none, a refusal is reported without a dialog. */
    public void setDeniedMessage(int stringId) {
        denyMessage = context.getText(stringId);
    }

    /**
     * The denied dialog's buttons, in the order callers name them: the first call labels the
     * button that opens the app's settings, a later one the button that closes the dialog.
     */
    public void setButtonText(int stringId) {
        if (settingButtonText == null) {
            settingButtonText = context.getText(stringId);
        } else {
            deniedDialogCloseText = context.getText(stringId);
        }
    }
}
