package com.selsalor.edgescreenreborn.utils;

import android.app.admin.DeviceAdminReceiver;

/**
 * Device administrator of the app: lets the lock-screen tool lock the device. It has to be
 * removed before the app can be uninstalled.
 */
public class LockScreenAdmin extends DeviceAdminReceiver {
}
