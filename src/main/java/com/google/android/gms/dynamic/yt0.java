package com.google.android.gms.dynamic;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.tools.reborn.edgescreen.R;

/**
 * Dialog asking the user to rate the app.
 */

public class yt0 extends Dialog {

    /**
     * Constructor.
     *
     * @param context The context on which the dialog should be applied.
     */
    public yt0(Context context) {
        super(context, R.style.rating_dialog_style);
    }

    public static class a {
        public Context a;
        public CharSequence c;
        public CharSequence d;
        public CharSequence e;
        public CharSequence f;
        public DialogInterface.OnClickListener g;
        public DialogInterface.OnClickListener h;
        public yt0 b;
        public av0 i;

        public a(Context context) {
            this.a = context;
        }

        public void onRatingSubmitted(RatingBar ratingBar, AppCompatCheckBox dontShowAgainCheck, View view) {
            // Example: 4.0 stars goes to the positive listener when one is set; 3.5 stars, or any
            // rating without a positive listener, calls the callback.
            if (g != null && ratingBar.getRating() >= 3.8f) {
                g.onClick(b, DialogInterface.BUTTON_POSITIVE);
            } else if (i != null) {
                i.a();
            }
            // The don't-show-again choice is reported after the rating outcome, and only when a
            // callback is set.
            if (dontShowAgainCheck.isChecked() && i != null) {
                i.a();
            }
            // dialog must be assigned before either handler runs, since both dismiss it and pass
            // it to the listeners.
            b.dismiss();
        }

        public void onCancelClicked(AppCompatCheckBox dontShowAgainCheck, View view) {
            if (h != null) {
                h.onClick(b, DialogInterface.BUTTON_NEGATIVE);
            }
            if (dontShowAgainCheck.isChecked() && i != null) {
                i.a();
            }
            b.dismiss();
        }
    }
}
