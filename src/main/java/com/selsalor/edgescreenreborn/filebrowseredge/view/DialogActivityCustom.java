/*
 * Shows a text-input alert dialog for any dialog id except 3; for id 3 it shows no dialog and
 * instead handles storage permissions. onCreate reads the title, message and id from the intent
 * extras, and onResume relies on that id. On API 23 and above, if either storage permission is
 * missing, onResume passes both permissions and request code 2021 to c7.a.
 * onRequestPermissionsResult handles that code and then finishes, and onDestroy always passes
 * ACTION_SHOW_EDGE_VIEW to wv.a.
 */
package com.selsalor.edgescreenreborn.filebrowseredge.view;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.google.android.gms.dynamic.c7;
import com.google.android.gms.dynamic.hz0;
import com.google.android.gms.dynamic.i0;
import com.google.android.gms.dynamic.iz0;
import com.google.android.gms.dynamic.nz0;
import com.google.android.gms.dynamic.wv;
import com.tools.reborn.edgescreen.R;

public class DialogActivityCustom extends i0 {
    public String title;
    public String message;
    /**
     * Request code passed to c7.a in onResume; onRequestPermissionsResult reacts only to this
     * value.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 2021;
    public String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Stays 0 when the intent has no extras or no id key, so such launches take the text-input
     * dialog path (0 is not 3).
     */
    public int dialogId;

    /**
     * Has the (dialog, which) shape of a dialog click callback; which is ignored and the dialog is
     * simply dismissed.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Ends the activity when called with the dialog interface, so the activity does not remain
     * open on its own.
     */
    public void onDialogCancelled(DialogInterface dialogInterface) {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context returned by wv.d is attached in place of newBase, so resources and
        // configuration come from that context.
        Context baseContext = wv.d(newBase);
        super.attachBaseContext(baseContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras, title and message stay null and dialogId stays 0.
        if (getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("BUNDLE_TITLE_DIALOG");
            message = getIntent().getExtras().getString("BUNDLE_CONTAIN_DIALOG");
            dialogId = getIntent().getExtras().getInt("BUNDLE_ID_DIALOG");
        }
        // Id 3 is the permission-only launch sent by FileBrowserEdgeView; its work happens in
        // onResume and onRequestPermissionsResult.
        if (dialogId != 3) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Inflated with no parent because the dialog, not this activity, hosts the view.
                final View dialogView = LayoutInflater.from(this).inflate(R.layout.include_edittext_view, null);
                final AppCompatEditText edtInput = dialogView.findViewById(R.id.edt_input);
                edtInput.setInputType(InputType.TYPE_CLASS_TEXT);
                // Custom content view with no layout resource and no spacing
                builder.setView(dialogView);
                builder.setNegativeButton(android.R.string.cancel, iz0.b);
                // Title and message are joined on two lines, for example "New folder" and
                // "/storage/emulated/0" become "New folder\n/storage/emulated/0". A missing extra
                // prints as the text "null".
                builder.setMessage(title + "\n" + message);
                // nz0 receives the activity, the input field and the dialog id, so the OK handling
                // can depend on which dialog was requested.
                builder.setPositiveButton(android.R.string.ok, new nz0(this, edtInput, dialogId));
                builder.setOnDismissListener(new hz0(this));
                builder.show();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wv.a("ACTION_SHOW_EDGE_VIEW", this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Re-checks the live permission state instead of grantResults; both permissions
                // must be held before the two update actions go out.
                if (!lacksStoragePermission()) {
                    wv.a("ACTION_UPDATE_LOAD_DIR", this);
                    wv.a("ACTION_UPDATE_LOAD_ACTION_DIR", this);
                }
            }
        }
        // Runs for every result, granted or not, so the permission-only launch always closes after
        // the answer.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dialogId == 3) {
                // Because this runs on every resume, the check repeats whenever the activity
                // returns to the foreground with a permission still missing.
                if (lacksStoragePermission()) {
                    c7.a(this, storagePermissions, MY_PERMISSIONS_REQUEST_STORAGE);
                }
            }
        }
    }

    /**
     * Returns true if either permission is missing; for example, write granted and read denied
     * gives true.
     */
    public boolean lacksStoragePermission() {
        int write_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return write_permission != PackageManager.PERMISSION_GRANTED ||
                read_permission != PackageManager.PERMISSION_GRANTED;
    }

}
