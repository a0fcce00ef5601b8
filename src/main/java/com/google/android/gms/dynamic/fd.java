package com.google.android.gms.dynamic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * androidx LocalBroadcastManager under its shrunk names.
 */
public class fd {
    public final LocalBroadcastManager a;

    private fd(LocalBroadcastManager manager) {
        a = manager;
    }

    /** getInstance(Context). */
    public static fd a(Context context) {
        return new fd(LocalBroadcastManager.getInstance(context));
    }

    /** registerReceiver. */
    public void a(BroadcastReceiver receiver, IntentFilter filter) {
        a.registerReceiver(receiver, filter);
    }

    /** unregisterReceiver. */
    public void a(BroadcastReceiver receiver) {
        a.unregisterReceiver(receiver);
    }

    /** sendBroadcast. */
    public boolean a(Intent intent) {
        return a.sendBroadcast(intent);
    }
}
