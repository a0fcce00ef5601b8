/*
 * An RxJava Consumer that casts each emitted object to a Bitmap and hands it to the stored
 * activity's applyBackgroundPreview; a non-Bitmap item throws ClassCastException.
 */
package com.google.android.gms.dynamic;

import android.graphics.Bitmap;

import com.selsalor.edgescreenreborn.edgemain.view.SelectImageSDActivity;

import io.reactivex.functions.Consumer;

public final class BitmapConsumer implements Consumer {
    private final SelectImageSDActivity activity;

    public BitmapConsumer(SelectImageSDActivity selectImageSDActivity) {
        this.activity = selectImageSDActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.applyBackgroundPreview((Bitmap) obj);
    }
}
