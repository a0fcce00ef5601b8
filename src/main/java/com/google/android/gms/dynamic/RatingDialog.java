/*
 * Dialog themed with a rating style, plus a Builder that holds the texts, both listeners and the
 * shown dialog; each button handler runs its listener when allowed, then always dismisses the
 * dialog.
 */
package com.google.android.gms.dynamic;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RatingBar;

import com.tools.reborn.edgescreen.R;

public class RatingDialog extends Dialog {

    public RatingDialog(Context context) {
        super(context, R.style.rating_dialog_style);
    }

    public static class Builder {

        public CharSequence title;
        public CharSequence message;
        public CharSequence negativeText;
        public CharSequence positiveText;
        public Context context;
        /**
         * Must be assigned before either click handler runs, since both call dismiss on it.
         */
        public RatingDialog dialog;

        public DialogInterface.OnClickListener negativeListener;

        public DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public void onNegativeClick(View view) {
            DialogInterface.OnClickListener negativeListener = this.negativeListener;
            if (negativeListener != null) {
                negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            // Dismissal happens even when no negative listener is set.
            dialog.dismiss();
        }

        // The positive listener only fires for ratings of at least 3.8
        public void onPositiveClick(RatingBar ratingBar, View view) {
            // For example, a rating of 3.5 skips the listener, yet the dialog still closes below.
            if (positiveListener != null && ratingBar.getRating() >= 3.8f) {
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            dialog.dismiss();
        }
    }
}
