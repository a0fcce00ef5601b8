/*
 * Works as a short-lived dialog activity that turns an incoming intent action into one permission
 * request, then finishes. onCreate maps the action to a request type. Three of these types show a
 * dialog whose button reports a second, different type code to onPermissionDialogClick, which
 * opens the matching system screen and finishes. The fourth type requests the CALL_PHONE runtime
 * permission and sets pendingRequestCode. onResume then repeats that request once if
 * ArgumentChecker.canWriteSettings returns false.
 */
package com.selsalor.edgescreenreborn;

import android.Manifest;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.dynamic.ActivityPermissions;
import com.google.android.gms.dynamic.ArgumentChecker;
import com.google.android.gms.dynamic.BaseDialogActivity;
import com.google.android.gms.dynamic.PermissionDialogCancelListener;
import com.google.android.gms.dynamic.PermissionDialogClickListener;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.utils.LockScreenAdmin;

public class RequestPermissionActivity extends BaseDialogActivity {
    public Context appContext;
    public String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
    public int pendingRequestCode = -1;

    /**
     * type is the dialog code given to showPermissionDialog (1 for write settings, 2 for
     * accessibility, 3 for device admin), not onCreate's request type.
     */
    public void onPermissionDialogClick(int type, DialogInterface dialogInterface, int i) {
        boolean canWrite = false;
        switch (type) {
            case 1:
                // Settings.System.canWrite exists only from API 23, so older versions count as
                // able to write and skip the settings screen.
                if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(this.appContext)) {
                    canWrite = true;
                }
                if (!canWrite) {
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + this.appContext.getPackageName()));
                    // The intent starts from the application context, so it needs a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.appContext.startActivity(intent);
                }
                finish();
                return;
            case 2:
                startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
                return;
            case 3:
                // Any failure while opening the device-admin screen is ignored so the activity
                // still finishes.
                try {
                    ComponentName mDeviceAdmin = new ComponentName(this, LockScreenAdmin.class);
                    Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                    intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, mDeviceAdmin);
                    intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, getString(R.string.enable_admin_instructions));
                    startActivity(intent);
                } catch (Exception ignored) {
                }
                finish();
                return;
            // Unknown codes return without finishing.
            default:
                return;
        }
    }

    /**
     * Cancelling the dialog ends the activity so it does not stay open without one.
     */
    public void onDialogCancel(DialogInterface dialogInterface) {
        finish();
    }

    public final void showPermissionDialog(String title, String subTitle, int requestType) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setMessage(subTitle);
            // The click listener receives this activity and requestType.
            builder.setPositiveButton(getString(android.R.string.ok), new PermissionDialogClickListener(this, requestType));
            builder.setOnCancelListener(new PermissionDialogCancelListener(this));
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // An unrecognized action keeps -1, so no case below matches and nothing is shown.
                int requestType = -1;
                switch (action) {
                    case "INTENT_EXTRA_CALL_PHONE_PERMISSION":
                        requestType = 3;
                        break;
                    case "INTENT_EXTRA_ADMIN_PERMISSION":
                        requestType = 2;
                        break;
                    case "INTENT_EXTRA_ACCESSIBILITY_PERMISSION":
                        requestType = 1;
                        break;
                    case "INTENT_EXTRA_SETTINGS_PERMISSION":
                        requestType = 0;
                        break;
                }
                // Request types are renumbered into dialog codes; for example, the admin action
                // gives type 2, which shows dialog code 3 and leads to the device-admin screen.
                switch (requestType) {
                    case 0:
                        showPermissionDialog(getString(R.string.request_permission), getString(R.string.request_write_permission_detail), 1);
                        return;
                    case 1:
                        showPermissionDialog(getString(R.string.request_permission), getString(R.string.enable_accessibility_instructions), 2);
                        return;
                    case 2:
                        showPermissionDialog(getString(R.string.enable_admin_button), getString(R.string.enable_admin_instructions), 3);
                        return;
                    case 3:
                        // Below API 23 the request type 3 case does nothing.
                        if (Build.VERSION.SDK_INT >= 23) {
                            ActivityPermissions.requestPermissions(this, permissions, 2029);
                            // The flag tells onResume that the runtime request was just made.
                            this.pendingRequestCode = 1;
                            return;
                        }
                }
            }
        }
    }

    @Override
    public void onResume() {
        // The repeat happens at most once per request, because the flag is cleared whatever the
        // check returns.
        if (Build.VERSION.SDK_INT >= 23 && this.pendingRequestCode == 1) {
            if (!ArgumentChecker.canWriteSettings(appContext)) {
                ActivityPermissions.requestPermissions(this, permissions, 2029);
            }
            this.pendingRequestCode = -1;
        }
        super.onResume();
    }
}
