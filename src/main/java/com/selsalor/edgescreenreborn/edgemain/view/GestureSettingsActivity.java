/*
 * Settings screen mapping four gestures (swipe, click, double click, long click) to actions from
 * the action_value string array, with a native ad shown in frameLayout. Each gesture row opens an
 * rt0 dialog that gets the current index as position_action and a bw0 built from position and
 * gesture. onActionSelected stores a new index under that gesture's prefs key, updates its label
 * and passes on GESTURE_ACTION_UPDATE. Stored values are indexes into actionLabels. Ads load only
 * when wv.a(prefs) is false, and one nativeAd is held at a time.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.dynamic.aw0;
import com.google.android.gms.dynamic.bt;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.bw0;
import com.google.android.gms.dynamic.co0;
import com.google.android.gms.dynamic.ct;
import com.google.android.gms.dynamic.hx0;
import com.google.android.gms.dynamic.ix0;
import com.google.android.gms.dynamic.jt;
import com.google.android.gms.dynamic.nz;
import com.google.android.gms.dynamic.qs;
import com.google.android.gms.dynamic.qt;
import com.google.android.gms.dynamic.rs;
import com.google.android.gms.dynamic.rt0;
import com.google.android.gms.dynamic.wt;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.zv0;
import com.tools.reborn.edgescreen.R;

public class GestureSettingsActivity extends co0 implements View.OnClickListener{

    public Toolbar toolbar;
    public LinearLayout gesture1;
    public LinearLayout gesture2;
    public LinearLayout gesture3;
    public LinearLayout gesture4;
    public TextView tvAction1;
    public TextView tvAction2;
    public TextView tvAction3;
    public TextView tvAction4;
    public FrameLayout frameLayout;

    public qt nativeAd;

    public Context context;
    public bt0 prefs;

    /**
     * Filled in initViews; each stored action index picks an entry here, so an index at or past
     * its length throws ArrayIndexOutOfBoundsException.
     */
    public CharSequence[] actionLabels;

    // Nothing to do once the ads SDK has initialized.
    public static void onAdsInitialized(wt status) {}

    // Stores the action chosen for a gesture (1 = swipe, 2 = click, 3 = double click, 4 = long click).
    public void onActionSelected(int position, int gesture, DialogInterface dialog, int which) {
        // Picking the entry already selected returns early, so nothing is stored or passed on.
        if (position == which) {
            return;
        }
        TextView actionView;
        switch (gesture) {
            case 1:
                prefs.b("SWIPE_ACTION", which);
                actionView = tvAction1;
                break;
            case 2:
                prefs.b("CLICK_ACTION", which);
                actionView = tvAction2;
                break;
            case 3:
                prefs.b("DOUBLE_CLICK_ACTION", which);
                actionView = tvAction3;
                break;
            case 4:
                prefs.b("LONG_CLICK_ACTION", which);
                actionView = tvAction4;
                break;
            default:
                // An unknown gesture number returns before any label change or update.
                return;
        }
        // which indexes actionLabels directly, so which = 2 shows the third label.
        actionView.setText(actionLabels[which]);
        wv.a("GESTURE_ACTION_UPDATE", context);
    }

    public void showNativeAd(qt nAd) {

        // a() is called on the ad being replaced before its reference is dropped, so only one ad
        // is held.
        if (nativeAd != null) {
            nativeAd.a();
        }

        nativeAd = nAd;

        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);

        try {
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            ((TextView) adView.getHeadlineView()).setText(nAd.d());

            if (nAd.c() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nAd.c());
            }

            // The icon is read through nz's field c, so nAd must be an nz; otherwise the
            // ClassCastException is printed and the partly filled view is still added.
            if (((nz) nAd).c == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(((nz) nAd).c.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nAd.b() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nAd.b());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            adView.setNativeAd(nAd);

            bt vc = nAd.e();

            // Listen to video lifecycle events when the ad has video content.
            if (vc.a()) {
                vc.a(new hx0(this));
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_settings);
        // initViews must run before setupToolbar because it calls ButterKnife.bind, which sets
        // toolbar.
        initViews();
        setupToolbar();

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

    @Override
    public void onResume() {
        super.onResume();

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

    public void showActionPicker(int position, int gesture) {
        // This is the platform android.app.FragmentManager, not the support one used for the color
        // picker on the edge screen.
        FragmentManager fragmentManager = getFragmentManager();
        rt0 dialogFragment = new rt0();
        Bundle args = new Bundle();
        // The current index goes into the arguments Bundle under position_action, while the
        // callback object goes into field b directly.
        args.putInt("position_action", position);
        dialogFragment.setArguments(args);
        dialogFragment.b = new bw0(this, position, gesture);


        dialogFragment.show(fragmentManager, "Local_dialog");
    }

    @Override
    public void onClick(View view) {
        int position = 0;
        int gesture = 0;
        switch (view.getId()) {
            case R.id.gesture_1: {

                gesture = 1;
                // These defaults match initViews: swipe falls back to index 1, the other gestures
                // to 0.
                position = prefs.a("SWIPE_ACTION", 1);

                break;

            }
            case R.id.gesture_2: {

                gesture = 2;
                position = prefs.a("CLICK_ACTION", 0);

                break;

            }
            case R.id.gesture_3: {
                gesture = 3;
                position = prefs.a("DOUBLE_CLICK_ACTION", 0);

                break;

            }
            case R.id.gesture_4: {
                gesture = 4;


                position = prefs.a("LONG_CLICK_ACTION", 0);
                break;

            }
            default:
                return;

        }
        showActionPicker(position, gesture);


    }

    /**
     * Calls a.a(context, aw0.a) on every call, then builds and loads one native ad only when
     * wv.a(prefs) is false; any exception is printed and no ad loads.
     */
    public void loadAds3() {
        com.google.android.gms.dynamic.a.a(context, aw0.a);
        if (!wv.a(prefs)) {
            try {


                {

                    qs.a builder = new qs.a(context, "YOUR_NATIVE_AD_UNIT_ID");
                    builder.a(
                            new zv0(this));

                    ct.a videoOptionsBuilder = new ct.a();
                    videoOptionsBuilder.a = true;
                    ct videoOptions = videoOptionsBuilder.a();

                    jt.a adOptionsBuilder = new jt.a();
                    adOptionsBuilder.e = videoOptions;

                    builder.a(adOptionsBuilder.a());

                    builder.a(new ix0(this));

                    builder.a().a(new rs.a().a());

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void initViews() {
        try {
            // Binding inside this try means a missing view is printed along with any other setup
            // failure, and the steps after it are skipped.
            ButterKnife.bind(this);
            context = this;

            prefs = bt0.a(context);


            gesture1.setOnClickListener(this);
            gesture2.setOnClickListener(this);
            gesture3.setOnClickListener(this);
            gesture4.setOnClickListener(this);

            // Labels must load before the four lookups below index into them; an unset
            // SWIPE_ACTION reads as 1 and shows actionLabels[1].
            actionLabels = getResources().getStringArray(R.array.action_value);
            int swipeAction =  prefs.a("SWIPE_ACTION", 1);
            int clickAction =  prefs.a("CLICK_ACTION", 0);
            int dclickAction =  prefs.a("DOUBLE_CLICK_ACTION", 0);
            int lclickAction  = prefs.a("LONG_CLICK_ACTION", 0);




            tvAction1.setText(actionLabels[swipeAction]);
            tvAction2.setText(actionLabels[clickAction]);
            tvAction3.setText(actionLabels[dclickAction]);
            tvAction4.setText(actionLabels[lclickAction]);
            // Any exception earlier in this block skips loadAds3, so no ad loads.
            loadAds3();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void setupToolbar() {
        try {
            // Depends on initViews having bound toolbar; if binding failed, the exception here is
            // only printed.
            toolbar.setTitle(R.string.gesture);

            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_arrow);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
