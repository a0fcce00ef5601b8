// Stands in for TedPermission 2.x's TedPermissionActivity (com.gun0912.tedpermission; the 2.x line
// is served by no registry): a window-less activity that shows the rationale, asks Android for the
// permissions, shows the denied dialog and reports the outcome to the listener on top of
// permissionListenerStack.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.dynamic.PermissionListener;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class TedPermissionActivity extends Activity {
    public static Deque<PermissionListener> permissionListenerStack;

    private static final int REQ_PERMISSION = 10;
    private static final int REQ_SETTING = 30;

    private String[] permissions;
    private CharSequence rationaleTitle;
    private CharSequence rationaleMessage;
    private CharSequence denyTitle;
    private CharSequence denyMessage;
    private String packageName;
    private boolean settingButton;
    private CharSequence deniedDialogCloseText;
    private CharSequence rationaleConfirmText;
    private CharSequence settingButtonText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        Intent intent = getIntent();
        permissions = intent.getStringArrayExtra("permissions");
        rationaleTitle = intent.getCharSequenceExtra("rationale_title");
        rationaleMessage = intent.getCharSequenceExtra("rationale_message");
        denyTitle = intent.getCharSequenceExtra("deny_title");
        denyMessage = intent.getCharSequenceExtra("deny_message");
        packageName = intent.getStringExtra("package_name");
        settingButton = intent.getBooleanExtra("setting_button", true);
        deniedDialogCloseText = intent.getCharSequenceExtra("denied_dialog_close_text");
        rationaleConfirmText = intent.getCharSequenceExtra("rationale_confirm_text");
        settingButtonText = intent.getCharSequenceExtra("setting_button_text");
        int orientation = intent.getIntExtra("screen_orientation", -1);
        if (orientation != -1) {
            setRequestedOrientation(orientation);
        }
        if (savedInstanceState == null) {
            check();
        }
    }

    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                // Each permission, SYSTEM_ALERT_WINDOW included, is checked and requested through
                // the normal runtime-permission calls here, unlike TedPermission, which sends that
                // one to the overlay settings screen instead.
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        return missing;
    }

    private void check() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            granted();
        } else if (!TextUtils.isEmpty(rationaleMessage)) {
            new AlertDialog.Builder(this)
                    .setTitle(rationaleTitle)
                    .setMessage(rationaleMessage)
                    .setCancelable(false)
                    .setNegativeButton(text(rationaleConfirmText, android.R.string.ok),
                            (dialog, which) -> request(missing))
                    .show();
        } else {
            request(missing);
        }
    }

    private void request(List<String> missing) {
        requestPermissions(missing.toArray(new String[0]), REQ_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = missing();
        if (denied.isEmpty()) {
            granted();
        } else if (TextUtils.isEmpty(denyMessage)) {
            denied(denied);
        } else {
            showDeniedDialog(denied);
        }
    }

    private void showDeniedDialog(List<String> denied) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(denyTitle)
                .setMessage(denyMessage)
                .setCancelable(false)
                .setNegativeButton(text(deniedDialogCloseText, android.R.string.cancel),
                        (dialog, which) -> denied(denied));
        if (settingButton) {
            builder.setPositiveButton(text(settingButtonText, android.R.string.ok), (dialog, which) -> {
                Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + packageName));
                startActivityForResult(settings, REQ_SETTING);
            });
        }
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SETTING) {
            List<String> denied = missing();
            if (denied.isEmpty()) {
                granted();
            } else {
                denied(denied);
            }
        }
    }

    private CharSequence text(CharSequence text, int fallback) {
        return TextUtils.isEmpty(text) ? getText(fallback) : text;
    }

    private PermissionListener listener() {
        return permissionListenerStack == null ? null : permissionListenerStack.poll();
    }

    private void granted() {
        PermissionListener listener = listener();
        if (listener != null) {
            listener.onPermissionGranted();
        }
        finish();
        overridePendingTransition(0, 0);
    }

    private void denied(List<String> denied) {
        PermissionListener listener = listener();
        if (listener != null) {
            listener.onPermissionDenied(denied);
        }
        finish();
        overridePendingTransition(0, 0);
    }
}
