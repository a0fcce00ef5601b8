package com.google.android.gms.dynamic;

import android.app.admin.DevicePolicyManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.selsalor.edgescreenreborn.RequestPermissionActivity;
import com.selsalor.edgescreenreborn.edgemain.service.AccessibilityActionService;
import com.selsalor.edgescreenreborn.utils.LockScreenAdmin;

/**
 * Performs the system actions of the tools panel and of the handle gestures. Global actions go to
 * AccessibilityActionService (EXTRA_ACTION codes 0-9); without that service, the device admin or
 * the write-settings permission, RequestPermissionActivity asks for it first.
 */
public class u41 {
    public static u41 a;
    public Context b;

    public u41(Context context) {
        this.b = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static u41 a(Context context) {
        if (a == null || a.b != (context.getApplicationContext() != null ? context.getApplicationContext() : context)) {
            a = new u41(context);
        }
        return a;
    }

    /**
     * Runs the gesture action at this index of R.array.action_value (0 nothing and 1 open panel
     * are handled by the service).
     */
    public void a(int action) {
        switch (action) {
            case 2: a(); break;
            case 3: b(); break;
            case 4: d(); break;
            case 5: e(); break;
            case 6: g(); break;
            case 7: f(); break;
            case 8: c(); break;
            case 9: t(); break;
            case 10: i(); break;
            case 11: r(); break;
            default: break;
        }
    }

    /** Back. */
    public void a() {
        b(0);
    }

    /** Home. */
    public void b() {
        b(4);
    }

    /** Lock: through the device admin when active, else the accessibility service (API 28+). */
    public void c() {
        DevicePolicyManager manager = (DevicePolicyManager) this.b.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(this.b, LockScreenAdmin.class);
        if (manager != null && manager.isAdminActive(admin)) {
            manager.lockNow();
        } else if (Build.VERSION.SDK_INT >= 28 && wv.a(this.b, AccessibilityActionService.class)) {
            b(9);
        } else {
            c("INTENT_EXTRA_ADMIN_PERMISSION");
        }
    }

    /** Recent apps. */
    public void d() {
        b(1);
    }

    /** Notifications. */
    public void e() {
        b(2);
    }

    /** Power dialog. */
    public void f() {
        b(5);
    }

    /** Quick settings. */
    public void g() {
        b(3);
    }

    /** Silent: toggles the ringer between vibrate and normal (the tool shows on while it does not ring). */
    public void h() {
        AudioManager audioManager = (AudioManager) this.b.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        try {
            audioManager.setRingerMode(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL
                    ? AudioManager.RINGER_MODE_VIBRATE : AudioManager.RINGER_MODE_NORMAL);
        } catch (SecurityException e) {
            // Do-not-disturb access is needed from Android N.
            a(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
        }
    }

    /** Split screen. */
    public void i() {
        b(6);
    }

    /** Wi-Fi on/off; where the system refuses the switch (apps from Android Q), its panel opens. */
    @SuppressWarnings("deprecation")
    public void j() {
        WifiManager wifiManager = (WifiManager) this.b.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.setWifiEnabled(!wifiManager.isWifiEnabled())) {
            a(new Intent(Build.VERSION.SDK_INT >= 29 ? "android.settings.panel.action.WIFI" : Settings.ACTION_WIFI_SETTINGS));
        }
    }

    /** Airplane mode settings. */
    public void k() {
        a(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
    }

    /** Mobile data settings. */
    public void l() {
        a(new Intent(Build.VERSION.SDK_INT >= 29 ? "android.settings.panel.action.INTERNET_CONNECTIVITY" : Settings.ACTION_DATA_ROAMING_SETTINGS));
    }

    /** Voice assistant. */
    public void m() {
        a(new Intent(Intent.ACTION_VOICE_COMMAND));
    }

    /** Location settings. */
    public void n() {
        a(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /** Auto brightness on/off (needs WRITE_SETTINGS). */
    public void o() {
        a(Settings.System.SCREEN_BRIGHTNESS_MODE);
    }

    /** Auto rotate on/off (needs WRITE_SETTINGS). */
    public void p() {
        a(Settings.System.ACCELEROMETER_ROTATION);
    }

    /** Bluetooth on/off; from Android T apps may not switch it, so its settings open. */
    @SuppressWarnings("MissingPermission")
    public void q() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (Build.VERSION.SDK_INT < 33 && adapter != null) {
                if (adapter.isEnabled()) {
                    adapter.disable();
                } else {
                    adapter.enable();
                }
                return;
            }
        } catch (SecurityException ignored) {
        }
        a(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    /** Switch to the last app. */
    public void r() {
        b(7);
    }

    /** Screenshot (the accessibility service can take one from API 28). */
    public void t() {
        b(8);
    }

    /**
     * Flips a 0/1 system setting, or asks for the write-settings permission first.
     */
    public final void a(String key) {
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this.b)) {
            c("INTENT_EXTRA_SETTINGS_PERMISSION");
            return;
        }
        try {
            int value = Settings.System.getInt(this.b.getContentResolver(), key, 0);
            Settings.System.putInt(this.b.getContentResolver(), key, value == 1 ? 0 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a global action code to AccessibilityActionService, or asks to enable it.
     */
    public final void b(int code) {
        if (!wv.a(this.b, AccessibilityActionService.class)) {
            c("INTENT_EXTRA_ACCESSIBILITY_PERMISSION");
            return;
        }
        Intent intent = new Intent(this.b, AccessibilityActionService.class);
        intent.putExtra(AccessibilityActionService.EXTRA_ACTION, code);
        try {
            this.b.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void c(String action) {
        Intent intent = new Intent(this.b, RequestPermissionActivity.class);
        intent.setAction(action);
        a(intent);
    }

    public final void a(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.b.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
