package com.google.android.gms.dynamic;

import android.content.Context;

/**
 * androidx AlertDialog under a descriptive name; the same class as h0.
 */
public class AlertDialogCompat extends h0 {

    protected AlertDialogCompat(Context context) {
        super(context);
    }

    /** AlertDialog.Builder with the real member names; params is the same holder as h0.a's a. */
    public static class Builder extends h0.a {
        public final AlertController.b params = a;

        public Builder(Context context) {
            super(context);
        }
    }
}
