package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * androidx AlertDialog under its shrunk name; h0.a is AlertDialog.Builder.
 */
public class h0 extends AlertDialog {

    protected h0(Context context) {
        super(context);
    }

    /**
     * AlertDialog.Builder: a(int) setTitle, b(text, listener) setPositiveButton,
     * a(text, listener) setNegativeButton, b() show; field a holds the parameters.
     */
    public static class a extends AlertDialog.Builder {
        public final AlertController.b a;

        public a(Context context) {
            super(context);
            a = new AlertController.b(getContext());
        }

        public a a(int titleId) {
            setTitle(titleId);
            return this;
        }

        public a b(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        public a b(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        public a a(int textId, DialogInterface.OnClickListener listener) {
            setNegativeButton(textId, listener);
            return this;
        }

        public a a(CharSequence text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
            return this;
        }

        /** show(). */
        public AlertDialog b() {
            return show();
        }

        @Override
        public AlertDialog create() {
            a.apply(this);
            return super.create();
        }
    }
}
