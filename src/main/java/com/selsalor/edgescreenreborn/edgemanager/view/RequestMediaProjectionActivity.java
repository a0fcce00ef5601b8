/*
 * Asks for screen-capture permission and reports the outcome through local broadcasts. onCreate
 * registers stopReceiver, picks recordMode from the launching intent's action and starts the
 * capture consent screen. onActivityResult forwards the result intent under
 * ACTION_START_SCREEN_SHOT or request_screen_record_ok, or sends ACTION_REQUEST_PERMISSION_CANCEL
 * when the request is declined. In screenshot mode the activity stays open until
 * ACTION_STOP_SCREEN_SHOT triggers onBackPressed, and onDestroy unregisters that receiver.
 */
package com.selsalor.edgescreenreborn.edgemanager.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class RequestMediaProjectionActivity extends Activity {
    /**
     * onActivityResult compares this value, and a result under any other code only finishes the
     * activity.
     */
    public int requestCode = 101;
    public int recordMode = 0; // 0 is Screen shot, 1 is Screen record


    public void registerStopReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_STOP_SCREEN_SHOT");
        // Registered on the Context, not through LocalBroadcastManager, so the stop action reaches
        // this receiver only when sent as a regular broadcast.
        registerReceiver(stopReceiver, intentFilter);
    }

    public void unregisterStopReceiver() {
        try {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, and that exception is ignored here.
            unregisterReceiver(stopReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    public BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            if ("ACTION_STOP_SCREEN_SHOT".equals(intent.getAction())) {
                onBackPressed();
            }

        }
    };


    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (recordMode == 0) {
                // setup screenshot; the activity stays until the screenshot is stopped
                Intent intent = new Intent();
                intent.setAction("ACTION_START_SCREEN_SHOT");
                intent.putExtra("EXTRA_RESULT_INTENT", data);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                return;
            } else if (recordMode == 1) {
                // create record screen
                Intent intent = new Intent();
                intent.setAction("request_screen_record_ok");
                intent.putExtra("EXTRA_RESULT_INTENT", data);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                // Resets the mode to screenshot before finish().
                recordMode = 0;
            }
        } else if (requestCode == this.requestCode && resultCode == RESULT_CANCELED) {
            Intent intent = new Intent();
            intent.setAction("ACTION_REQUEST_PERMISSION_CANCEL");

            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        // Reached after a record-mode result, after a cancel, and after any other result code or
        // request code. Only the screenshot branch skips it.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerStopReceiver();
        Intent intent = getIntent();
        // Screenshot mode is used when the intent or its action is null, or when the action is
        // anything other than request_screen_record.
        recordMode = 0;
        if (intent != null && intent.getAction() != null) {
            if ("request_screen_record".equals(intent.getAction())) {
                recordMode = 1;
            }
        }

        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // A null manager finishes the activity at once without sending any broadcast.
        if (manager != null)
            startActivityForResult(manager.createScreenCaptureIntent(), requestCode);
        else
            finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterStopReceiver();
    }
}
