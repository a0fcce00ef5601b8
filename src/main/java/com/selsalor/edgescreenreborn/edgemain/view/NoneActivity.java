/*
 * Shows no layout of its own and acts on the intent action. "ACTION_SHOW_RATTING" opens a rating
 * dialog, "ACTION_SHORTCUT_ACTIVE_SERVICE" flips the ENABLE_SERVICE flag and starts or stops
 * EdgeScreenService, and "ACTION_SHORTCUT_SHOWVIEW" passes "ACTION_SHOW_EDGE_VIEW" to wv.a when
 * wv.b returns true. The shortcut branches finish at once; in the rating case, finish is called
 * only from onRatingConfirmed or onRatingCancelled.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.gms.dynamic.av0;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.jw0;
import com.google.android.gms.dynamic.kw0;
import com.google.android.gms.dynamic.ot0;
import com.google.android.gms.dynamic.pt0;
import com.google.android.gms.dynamic.qt0;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.yt0;
import com.tools.reborn.edgescreen.R;
import com.selsalor.edgescreenreborn.edgemain.service.EdgeScreenService;

public class NoneActivity extends co0 {
    public bt0 preferences;

    public void onRatingConfirmed(DialogInterface dialog, int which) {
        wv.h(getApplicationContext());
        this.preferences.b("RATING_REQUEST", true);

        // The toast is shown by the system, so it stays visible after finish closes the activity.
        Toast.makeText(this, getText(R.string.ios_dialog_content), Toast.LENGTH_LONG).show();
        finish();
    }


    public void onRatingCancelled(DialogInterface dialog, int which) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before any branch, since the service toggle, the rating handlers and the av0
        // callback all use it.
        preferences = bt0.a(this);

        Intent intent = getIntent();
        String action = intent.getAction();
        if ("ACTION_SHOW_RATTING".equals(action)) {
            showRatingDialog();
            return;
        }

        if ("ACTION_SHORTCUT_ACTIVE_SERVICE".equals(action)) {
            // Any exception here is swallowed and control falls to the finish at the end, so the
            // activity still closes, possibly after the flag was already written.
            try {
                Toast toast;
                // The choice follows wv.b rather than the stored flag: when wv.b returns true, the
                // flag becomes false, the service is stopped and disable_service is shown.
                if (wv.b(this, EdgeScreenService.class)) {
                    preferences.b("ENABLE_SERVICE", false);
                    stopService(new Intent(this, EdgeScreenService.class));
                    toast = Toast.makeText(this, R.string.disable_service, Toast.LENGTH_SHORT);
                } else {
                    preferences.b("ENABLE_SERVICE", true);
                    startService(new Intent(this, EdgeScreenService.class));
                    toast = Toast.makeText(this, R.string.enable_service, Toast.LENGTH_SHORT);
                }
                toast.show();
                finish();
                return;
            } catch (Exception e) {
            }
        } else {
            // Actions other than the three known ones return without calling finish.
            if (!"ACTION_SHORTCUT_SHOWVIEW".equals(action)) {
                return;
            }
            if (wv.b(this, EdgeScreenService.class)) {
                wv.a("ACTION_SHOW_EDGE_VIEW", this);
            } else {
                Toast.makeText(this, R.string.enable_service_first, Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }

    //////Rating Section//////////////////////////////////////////
    public void showRatingDialog() {
        // The strings stored in c and d are read back below as the title and message, and e and f
        // decide whether each button is set up.
        yt0.a ratingBuilder = new yt0.a(this);
        ratingBuilder.c = getString(R.string.rating_dialog_title);
        ratingBuilder.d = getString(R.string.rating_dialog_content);

        String textPositiveButton = getResources().getString(R.string.rating_dialog_submit_text);
        kw0 positiveListener = new kw0(this);
        ratingBuilder.e = textPositiveButton;
        ratingBuilder.g = positiveListener;

        String textNegativeButton = getResources().getString(R.string.rating_dialog_cancel_text);
        jw0 negativeListener = new jw0(this);
        ratingBuilder.f = textNegativeButton;
        ratingBuilder.h = negativeListener;

        ratingBuilder.i = new av0() {
            public void a() {
                preferences.b("RATING_REQUEST", true);
            }
        };

        // With a null parent the root's XML layout params are dropped, which is why explicit
        // params are passed to setContentView below.
        View dialogView = LayoutInflater.from(ratingBuilder.a).inflate(R.layout.rating_dialog_2, null);
        ratingBuilder.b = new yt0(ratingBuilder.a);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.title);
        TextView tvMessage = (TextView) dialogView.findViewById(R.id.message);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.cancel_btn);
        TextView tvConfirm = (TextView) dialogView.findViewById(R.id.confirm_btn);
        RatingBar ratingBar = (RatingBar) dialogView.findViewById(R.id.rating_bar);
        AppCompatCheckBox cbShowAgain = (AppCompatCheckBox) dialogView.findViewById(R.id.cb_show_again);
        ratingBar.setRating(4.5F);
        tvTitle.setText(ratingBuilder.c);
        tvMessage.setText(ratingBuilder.d);
        ratingBar.setOnRatingBarChangeListener(new ot0(ratingBar));

        CharSequence positiveText = ratingBuilder.e;
        // A button whose text is null keeps its layout text and gets no click listener.
        if (positiveText != null) {
            tvConfirm.setText(positiveText);
            tvConfirm.setOnClickListener(new qt0(ratingBuilder, ratingBar, cbShowAgain));
        }
        CharSequence negativeText = ratingBuilder.f;
        if (negativeText != null) {
            tvCancel.setText(negativeText);
            tvCancel.setOnClickListener(new pt0(ratingBuilder, cbShowAgain));
        }

        // Limit the dialog height to 80% of the screen
        dialogView.measure(-1, -2);
        int measuredHeight = dialogView.getMeasuredHeight();
        // With heightPixels 2000, maxHeight is 1600: a measured height of 1700 is cut to 1600,
        // while 900 leaves the height at WRAP_CONTENT.
        int maxHeight = (int) (ratingBuilder.a.getResources().getDisplayMetrics().heightPixels * 0.8);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
        if (measuredHeight >= maxHeight) {
            params.height = maxHeight;
        }
        ratingBuilder.b.setContentView(dialogView, params);
        Window window = ratingBuilder.b.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        // Back presses and outside taps do not close the dialog.
        ratingBuilder.b.setCancelable(false);
        ratingBuilder.b.setCanceledOnTouchOutside(false);
        ratingBuilder.b.show();
    }
}
