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
        this.owner.p_2.setVisibility(View.VISIBLE);
        this.owner.p_2.sendAccessibilityEvent(32);
        if (this.owner.p_2.getParent() instanceof View) {
            t9.E((View) this.owner.p_2.getParent());
        }
    }

    @Override
    public void a(View view) {
        // Alpha is reset to fully opaque.
        this.owner.p_2.setAlpha(1.0f);
        this.owner.s_2.a((y9) null);
        // a(null) must run on s_2 before the field is cleared, or the call would hit null.
        this.owner.s_2 = null;
    }
}
