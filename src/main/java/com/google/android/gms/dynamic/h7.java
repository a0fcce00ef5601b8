package com.google.android.gms.dynamic;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * androidx NotificationCompat.Builder under its shrunk names. The fields callers set (O.icon small
 * icon, d title, e text, f content intent, C colour, l priority) are handed on when a() builds;
 * b is the builder's own action list.
 */
public class h7 extends NotificationCompat.Builder {
    public final Notification O = new Notification();
    public final ArrayList<NotificationCompat.Action> b = mActions;
    public CharSequence d;
    public CharSequence e;
    public PendingIntent f;
    public int C;
    public int l;

    public h7(Context context, String channelId) {
        super(context, channelId);
    }

    /** limitCharSequenceLength. */
    public static CharSequence a(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** build(). */
    public Notification a() {
        setSmallIcon(O.icon);
        setContentTitle(d);
        setContentText(e);
        setContentIntent(f);
        setColor(C);
        setPriority(l);
        return build();
    }
}
