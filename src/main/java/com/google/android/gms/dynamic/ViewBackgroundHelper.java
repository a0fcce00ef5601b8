/*
 * Keeps tint state for one view's background and reapplies it whenever that state changes. It
 * holds two tint holders. internalTint is looked up from the background resource id through
 * drawableManager.b. supportTint is filled by the public setters. applySupportBackgroundTint
 * chooses which tint to apply. Every setter, reset and setBackgroundResource ends by calling it,
 * so the drawable is retinted at once.
 */
package com.google.android.gms.dynamic;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class ViewBackgroundHelper {
    public int backgroundResId = -1;
    public final o2 drawableManager;
    public v3 internalTint;
    public v3 supportTint;
    public v3 tmpTint;
    public final View view;

    public void applySupportBackgroundTint() {
        Drawable background = this.view.getBackground();
        if (background != null) {
            // This branch runs on API 21 always, above 21 only when internalTint exists, and never
            // below 21. Example: on API 23 with internalTint null, a tint set on the view itself
            // is not checked, and only supportTint, if present, applies.
            if (Build.VERSION.SDK_INT > 21 ? this.internalTint != null : Build.VERSION.SDK_INT == 21) {
                if (this.tmpTint == null) {
                    this.tmpTint = new v3();
                }
                v3 tint = this.tmpTint;
                tint.a();
                ColorStateList tintList = t9.e(this.view);
                if (tintList != null) {
                    // The d and c flags are raised together with a and b; the check below uses
                    // them to tell whether the view supplied anything.
                    tint.d = true;
                    tint.a = tintList;
                }
                PorterDuff.Mode tintMode = this.view.getBackgroundTintMode();
                if (tintMode != null) {
                    tint.c = true;
                    tint.b = tintMode;
                }
                if (tint.d || tint.c) {
                    o2.a(background, tint, this.view.getDrawableState());
                    return;
                }
                // The view has no tint of its own, so the helper's tints apply below.
            }
            // supportTint wins over internalTint; with neither, the background is left untouched.
            v3 supportTintInfo = this.supportTint;
            if (supportTintInfo != null) {
                o2.a(background, supportTintInfo, this.view.getDrawableState());
            } else {
                v3 internalTintInfo = this.internalTint;
                if (internalTintInfo != null) {
                    o2.a(background, internalTintInfo, this.view.getDrawableState());
                }
            }
        }
    }

    public ViewBackgroundHelper(View view) {
        this.view = view;
        this.drawableManager = o2.a();
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        x3 attributes = x3.a(this.view.getContext(), attributeSet, w.ViewBackgroundHelper, i, 0);
        try {
            if (attributes.f(w.ViewBackgroundHelper_android_background)) {
                // The default of -1 is the same value reset() uses to mean no resource.
                this.backgroundResId = attributes.g(w.ViewBackgroundHelper_android_background, -1);
                ColorStateList tintList = this.drawableManager.b(this.view.getContext(), this.backgroundResId);
                // A null list leaves internalTint as it was here. setBackgroundResource instead
                // clears it.
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            if (attributes.f(w.ViewBackgroundHelper_backgroundTint)) {
                t9.a(this.view, attributes.a(w.ViewBackgroundHelper_backgroundTint));
            }
            if (attributes.f(w.ViewBackgroundHelper_backgroundTintMode)) {
                t9.a(this.view, d3.a(attributes.d(w.ViewBackgroundHelper_backgroundTintMode, -1), null));
            }
        } finally {
            // Runs even when a lookup above throws.
            attributes.b.recycle();
        }
    }

    public void setBackgroundResource(int i) {
        this.backgroundResId = i;
        ColorStateList colorStateList = null;
        o2 manager = this.drawableManager;
        // If there is no manager, or it has no list for this id, the null list clears
        // internalTint.
        if (manager != null) {
            colorStateList = manager.b(this.view.getContext(), i);
        }
        setInternalBackgroundTint(colorStateList);
        applySupportBackgroundTint();
    }

    public void reset() {
        this.backgroundResId = -1;
        setInternalBackgroundTint((ColorStateList) null);
        applySupportBackgroundTint();
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        // The holder is created lazily. Setting the list keeps a mode set earlier, and the mode
        // setter likewise keeps the list.
        if (this.supportTint == null) {
            this.supportTint = new v3();
        }
        v3 tint = this.supportTint;
        tint.a = colorStateList;
        tint.d = true;
        applySupportBackgroundTint();
    }

    public ColorStateList getSupportBackgroundTintList() {
        v3 tint = this.supportTint;
        // Null until one of the support tint setters has created the holder.
        if (tint != null) {
            return tint.a;
        }
        return null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.supportTint == null) {
            this.supportTint = new v3();
        }
        v3 tint = this.supportTint;
        tint.b = mode;
        tint.c = true;
        applySupportBackgroundTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        v3 tint = this.supportTint;
        if (tint != null) {
            return tint.b;
        }
        return null;
    }

    public void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.internalTint == null) {
                this.internalTint = new v3();
            }
            v3 tint = this.internalTint;
            tint.a = colorStateList;
            tint.d = true;
        } else {
            // Dropping the whole holder also makes applySupportBackgroundTint skip the view-level
            // tint check above API 21.
            this.internalTint = null;
        }
        applySupportBackgroundTint();
    }
}
