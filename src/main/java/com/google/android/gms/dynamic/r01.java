/*
 * Observes a save on the colour lighting activity. It registers the subscription in the activity's
 * disposables and shows a short toast of success or failure when the Completable ends.
 */
package com.google.android.gms.dynamic;
import android.widget.Toast;

import com.tools.reborn.edgescreen.R;

import com.selsalor.edgescreenreborn.lightingedge.view.ColorLightingActivity;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public final class r01 implements CompletableObserver {
    private final ColorLightingActivity a;

    public r01(ColorLightingActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.a.disposables.add(d);
    }

    /** Saved. */
    @Override
    public final void onComplete() {
        Toast.makeText(this.a, R.string.save_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(Throwable e) {
        // The error itself is neither shown nor logged; the user sees only the generic message.
        Toast.makeText(this.a, R.string.save_err, Toast.LENGTH_SHORT).show();
    }
}
