/*
 * Settings screen for the edge panel: a switch that hides the support view, a seek bar for edge
 * size, and a color picker for the support view's text color, with a native ad shown in
 * frameLayout. Each change is written to prefs first and then passed on with wv.a(action,
 * context). Edge size moves between the seek bar's integer progress and a stored float by a factor
 * of 100. The save runs on an io thread through Completable, and saveEdgeSize asserts it is off
 * the main thread. Ads load only when wv.a(prefs) is false, and one nativeAd is held at a time.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.dynamic.bt;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bu0;
import com.google.android.gms.dynamic.cf;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.ct;
import com.google.android.gms.dynamic.fx0;
import com.google.android.gms.dynamic.gx0;
import com.google.android.gms.dynamic.jt;
import com.google.android.gms.dynamic.ju0;
import com.google.android.gms.dynamic.nz;
import com.google.android.gms.dynamic.of;
import com.google.android.gms.dynamic.qs;
import com.google.android.gms.dynamic.qt;
import com.google.android.gms.dynamic.rs;
import com.google.android.gms.dynamic.vv0;
import com.google.android.gms.dynamic.wf;
import com.google.android.gms.dynamic.wt;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.wv0;
import com.google.android.gms.dynamic.xv0;
import com.google.android.gms.dynamic.yv0;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.tools.reborn.edgescreen.R;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EdgeSettingsActivity extends co0 implements com.xw.repo.BubbleSeekBar.k,
        ColorPickerDialogListener, View.OnClickListener {

    public Toolbar toolbar;
    public SwitchCompat swInvisibleSupport;

    public BubbleSeekBar seekPanelSize;
    public TextView colorSupportView;
    public FrameLayout frameLayout;
    public Context context;
    public bt0 prefs;
    /**
     * The ad now shown; showNativeAd calls a() on it before replacing it, and onDestroy calls a()
     * and clears it.
     */
    public qt nativeAd;

    // Nothing to do once the ads SDK has initialized.
    public static void onAdsInitialized(wt status) {}

    /**
     * Color picker result. dialogId is the setDialogId value from onClick, so only picks started
     * from colorSupportView are handled. The color is stored before the update action is passed
     * on.
     */
    @Override
    public void onColorSelected(int dialogId, int colorCode) {
        switch (dialogId) {
            case R.id.colorSupportView:
                colorSupportView.setTextColor(colorCode);
                // GESTURE_LONG_CLICK is the key that onClick and initViews read back as the
                // current color, default -1, which as an ARGB int is opaque white.
                prefs.b("GESTURE_LONG_CLICK", colorCode);
                wv.a("ACTION_UPDATE_SUPPORT_COLOR", context);
                break;

        }
    }

    /**
     * The switch state is stored under HIDE_SUPPORT_VIEW before ACTION_UPDATE_HIDE_SUPPORT_VIEW is
     * passed on, the same key initViews reads to set the switch.
     */
    public void onSupportViewToggled(CompoundButton buttonView,
                                     boolean isChecked) {
        prefs.b("HIDE_SUPPORT_VIEW", isChecked);
        wv.a("ACTION_UPDATE_HIDE_SUPPORT_VIEW", context);


    }

    /**
     * Fills an ad_unified view from nAd and makes it frameLayout's only child.
     */
    public void showNativeAd(qt nAd) {

        // a() is called on the ad being replaced before its reference is dropped, so only one ad
        // is held.
        if (nativeAd != null) {
            nativeAd.a();

        }

        nativeAd = nAd;

        // Inflated with a null parent; it is attached only by addView at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);

        try {

            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            ((TextView) adView.getHeadlineView()).setText(nAd.d());

            // A missing call-to-action hides the button but keeps its space (INVISIBLE), while a
            // missing icon below uses GONE, so the layout closes up.
            if (nAd.c() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nAd.c());
            }

            // The icon is read through nz's field c, so nAd must be an nz; any other type throws
            // ClassCastException, which the catch prints, and the partly filled view is still
            // added.
            if (((nz) nAd).c == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        ((nz) nAd).c.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nAd.b() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nAd.b());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }


            // setNativeAd is called only after every asset view has been registered and filled.
            adView.setNativeAd(nAd);

            bt vc = nAd.e();

            // Listen to video lifecycle events when the ad has video content.
            if (vc.a()) {

                vc.a(new fx0(this));

            }


        } catch (Exception c) {
            c.printStackTrace();
        }


        // This runs even after a caught exception above, leaving adView as frameLayout's only
        // child.
        frameLayout.removeAllViews();

        frameLayout.addView(adView);


    }

    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        // Only seekPanelSize is handled; other ids fall through with nothing saved.
        switch (bubbleSeekBar.getId()) {
            case R.id.seekPanelSize:

                // The save runs in wv0 through Completable. ACTION_UPDATE_EDGE_SIZE is sent only
                // from onComplete, never when the save fails, where the error is only printed.
                Completable.fromAction(new wv0(this, progress))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                // Runs on the main thread because of
                                // observeOn(AndroidSchedulers.mainThread()).
                                wv.a("ACTION_UPDATE_EDGE_SIZE", context);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                        });

                break;
        }

    }

    /**
     * Nothing is saved from this four-argument callback.
     */
    @Override
    public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    /**
     * Nothing is saved from this four-argument callback either.
     */
    @Override
    public void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    /**
     * Closing the picker without a pick leaves prefs and colorSupportView as they were.
     */
    @Override
    public void onDialogDismissed(int progress) {

    }

    /**
     * Takes seek bar progress as a percentage and stores it as a fraction, in the database and in
     * prefs under EDGE_SIZE.
     */
    public void saveEdgeSize(int edgeSize) {

        // Float division is needed: progress 58 gives 0.58f, where integer division would give 0.
        float edgSize2 = (float) edgeSize / 100;
        // Update the stored edge size in a database transaction, then release the shared statement.
        ju0 settingsDao = (ju0) bu0.a(context).a.v();
        // The commit mark db.setTransactionSuccessful() runs only if the update returns without throwing. db.endTransaction() in
        // finally ends the transaction either way.
        settingsDao.db.assertNotMainThread();
        of statement = settingsDao.d.a();
        statement.a(1, edgSize2);
        settingsDao.db.beginTransaction();
        wf updateStatement = (wf) statement;
        try {
            updateStatement.b();
            settingsDao.db.setTransactionSuccessful();
        } finally {
            settingsDao.db.endTransaction();
            cf sharedStatement = settingsDao.d;
            // Releasing marks the shared statement free again only when it was the one used.
            sharedStatement.a(statement);
        }
        // prefs is written only after the transaction, so if the update throws, EDGE_SIZE keeps
        // its old value and the exception reaches the caller.
        prefs.b("EDGE_SIZE", edgSize2);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.colorSupportView:
                // The -1 default matches initViews, so the picker opens on the color already
                // shown.
                int currentColor = prefs.a("GESTURE_LONG_CLICK", -1);

                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                builder.setColor(currentColor);
                // With the alpha slider on, the stored color can carry transparency.
                builder.setShowAlphaSlider(true);
                builder.setDialogId(R.id.colorSupportView);
                // setDialogId carries R.id.colorSupportView so the result reaches the matching case
                // in onColorSelected(int, int).
                builder.create().show(getSupportFragmentManager(), "color-picker-dialog");
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edge_settings);
        // ButterKnife.bind fills the view fields that setupToolbar and initViews use; nothing here
        // is caught, so a missing view throws out of onCreate.
        ButterKnife.bind(this);
        setupToolbar();
        initViews();
    }

    @Override
    public void onDestroy() {
        // a() is called on the held ad and the reference is cleared before teardown.
        if (nativeAd != null) {
            nativeAd.a();
            nativeAd = null;
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Calls a.a(context, yv0.a) on every call, then builds and loads one native ad only when
     * wv.a(prefs) is false.
     */
    public void loadAds2() {

        com.google.android.gms.dynamic.a.a(context, yv0.a);

        if (!wv.a(prefs)) {
            try {


                {


                    qs.a builder = new qs.a(context, "YOUR_NATIVE_AD_UNIT_ID");
                    builder.a(
                            new vv0(this));

                    ct.a videoOptionsBuilder = new ct.a();
                    videoOptionsBuilder.a = true;
                    ct videoOptions = videoOptionsBuilder.a();

                    jt.a adOptionsBuilder = new jt.a();
                    adOptionsBuilder.e = videoOptions;

                    builder.a(adOptionsBuilder.a());

                    builder.a(new gx0(this));

                    // The builder is built and loaded in one chain; any exception on the way is
                    // printed, and no ad reaches showNativeAd from this call.
                    builder.a().a(new rs.a().a());

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


    }

    public void initViews() {
        context = this;
        prefs = bt0.a(context);

        swInvisibleSupport.setChecked(prefs.a("HIDE_SUPPORT_VIEW", false));
        swInvisibleSupport.setOnCheckedChangeListener(new xv0(this));

        // When nothing is stored, the default 0.58f gives progress 58 below.
        float edgeSize = prefs.a("EDGE_SIZE", 0.58f);

        int edgeSizei = (int) (edgeSize * 100);
        // The cast truncates the product, so progress is the stored fraction times 100 rounded
        // down.
        seekPanelSize.setProgress(edgeSizei);


        // The listener is attached only after setProgress, so restoring the saved value cannot
        // start a save through it.
        seekPanelSize.setOnProgressChangedListener(this);
        int colorVal = prefs.a("GESTURE_LONG_CLICK", -1);

        colorSupportView.setTextColor(colorVal);
        colorSupportView.setOnClickListener(this);

        // Ads load last, after every settings view is filled.
        loadAds2();

    }

    public void setupToolbar() {
        try {
            toolbar.setTitle(R.string.edge_settings);

            // The up indicator set here is handled as android.R.id.home in onOptionsItemSelected.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
