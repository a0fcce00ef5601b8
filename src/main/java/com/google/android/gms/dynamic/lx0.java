package com.google.android.gms.dynamic;

import android.view.KeyEvent;
import android.widget.TextView;

import com.selsalor.edgescreenreborn.edgemain.widget.ESB_EditText;

/**
 * Hands the editor actions of an ESB_EditText to the field itself.
 */
public final class lx0 implements TextView.OnEditorActionListener {
    private final ESB_EditText a;

    public lx0(ESB_EditText editText) {
        this.a = editText;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return a.onEditorAction(textView, actionId, keyEvent);
    }
}
