package com.google.android.gms.dynamic;

import android.view.View;

public class ActionModeAnimListener extends z9 {
    public final l0 owner;

    public ActionModeAnimListener(l0 actionModeHolder) {
        this.owner = actionModeHolder;
    }

    @Override
    public void b(View view) {
        // 0 is View.VISIBLE and 32 is TYPE_WINDOW_STATE_CHANGED.
        this.owner.actionModeView.setVisibility(View.VISIBLE);
        this.owner.actionModeView.sendAccessibilityEvent(32);
        if (this.owner.actionModeView.getParent() instanceof View) {
            t9.E((View) this.owner.actionModeView.getParent());
        }
    }

    @Override
    public void a(View view) {
        // Alpha is reset to fully opaque.
        this.owner.actionModeView.setAlpha(1.0f);
        this.owner.fadeAnim.a((y9) null);
        // a(null) must run on fadeAnim before the field is cleared, or the call would hit null.
        this.owner.fadeAnim = null;
    }
}
