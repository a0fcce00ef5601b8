/*
 * Notification action built from an icon resource, a title and a PendingIntent, passed straight to
 * NotificationCompat.Action.
 */
package com.google.android.gms.dynamic;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/**
 * androidx NotificationCompat.Action under its shrunk name.
 */
public class f7 extends NotificationCompat.Action {

    public f7(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
