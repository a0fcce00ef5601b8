package com.google.android.gms.dynamic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches the system-dialog broadcast for the Home and Recents keys. The owner sets c (what to do)
 * and d (the receiver, made with helper.new a()) and registers d with b.
 */
public class u51 {
    public Context a;
    public IntentFilter b;
    public b c;
    public a d;

    public u51(Context context) {
        this.a = context;
        this.b = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    /**
     * What happens on each key; both do nothing unless overridden.
     */
    public interface b {
        default void a() {
        }

        default void b() {
        }
    }

    public class a extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                return;
            }
            String reason = intent.getStringExtra("reason");
            if (reason == null || u51.this.c == null) {
                return;
            }
            if (reason.equals("homekey")) {
                u51.this.c.a();
            } else if (reason.equals("recentapps")) {
                u51.this.c.b();
            }
        }
    }
}
