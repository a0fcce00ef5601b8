// Stands in for LocaleChanger's (franmontiel, not on Maven Central) ActivityRecreationHelper.
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.content.Intent;

/** Rebuilds an activity so it shows the new locale. */
public final class ba1 {
    private ba1() {
    }

    /** With animate, the activity is restarted with a fade; otherwise it is recreated in place. */
    public static void a(Activity activity, boolean animate) {
        if (animate) {
            Intent intent = activity.getIntent();
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            activity.recreate();
        }
    }
}
