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

public class RatingDialog2 extends Dialog {

    /**
     * Constructor.
     *
     * @param context The context on which the dialog should be applied.
     */
    public RatingDialog2(Context context) {
        super(context, R.style.rating_dialog_style);
    }

    public static class RatingDialogBuilder {
        public Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        public RatingDialog2 dialog;
        public RatingCallback callback;

        public RatingDialogBuilder(Context context) {
            this.context = context;
        }

        public void onRatingSubmitted(RatingBar ratingBar, AppCompatCheckBox dontShowAgainCheck, View view) {
            // Example: 4.0 stars goes to the positive listener when one is set; 3.5 stars, or any
            // rating without a positive listener, calls onRated.
            if (positiveListener != null && ratingBar.getRating() >= 3.8f) {
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            } else if (callback != null) {
                callback.onRated();
            }
            // The don't-show-again choice is reported after the rating outcome, and only when a
            // callback is set.
            if (dontShowAgainCheck.isChecked() && callback != null) {
                callback.onRatingDismissed();
            }
            // dialog must be assigned before either handler runs, since both dismiss it and pass
            // it to the listeners.
            dialog.dismiss();
        }

        public void onCancelClicked(AppCompatCheckBox dontShowAgainCheck, View view) {
            if (negativeListener != null) {
                negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            if (dontShowAgainCheck.isChecked() && callback != null) {
                callback.onRatingDismissed();
            }
            dialog.dismiss();
        }
    }
}
