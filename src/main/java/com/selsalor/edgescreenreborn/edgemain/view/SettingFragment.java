/*
 * Settings screen for the edge panel. Each row in the inflated layout sends its click to one
 * onClick. That method builds an Intent to another settings activity, flips the full-screen flag,
 * opens the language dialog, or runs the uninstall steps. On creation the full-screen switch and
 * the language label are filled from prefs. On every resume refreshAd either requests a native ad
 * or, when wv.a(prefs) is true, empties the ad slot. showNativeAd fills a UnifiedNativeAdView from
 * a loaded qt and puts it in frameLayout. It keeps that qt in nativeAd, calling a() on it before
 * it is replaced and again in onDestroy.
 */
package com.selsalor.edgescreenreborn.edgemain.view;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.dynamic.ba1;
import com.google.android.gms.dynamic.bt;
import com.google.android.gms.dynamic.bt0;
import com.google.android.gms.dynamic.ct;
import com.google.android.gms.dynamic.jt;
import com.google.android.gms.dynamic.jx0;
import com.google.android.gms.dynamic.kx0;
import com.google.android.gms.dynamic.nz;
import com.google.android.gms.dynamic.ps;
import com.google.android.gms.dynamic.qs;
import com.google.android.gms.dynamic.qt;
import com.google.android.gms.dynamic.rs;
import com.google.android.gms.dynamic.uw0;
import com.google.android.gms.dynamic.vw0;
import com.google.android.gms.dynamic.wt;
import com.google.android.gms.dynamic.wv;
import com.google.android.gms.dynamic.ww0;
import com.tools.reborn.edgescreen.R;
import com.selsalor.MyApplication;
import com.selsalor.edgescreenreborn.edgemanager.view.EdgeManagerActivity;
import com.selsalor.edgescreenreborn.lightingedge.view.EdgeLightingActivity;
import com.selsalor.edgescreenreborn.roundcorner.view.RoundedCornerSettingsActivity;
import com.selsalor.edgescreenreborn.utils.LockScreenAdmin;

import java.util.Locale;
import java.util.Objects;

public class SettingFragment extends Fragment implements View.OnClickListener {
    /**
     * Set from getContext() in onCreateView; every Intent and startActivity call in this fragment
     * uses it.
     */
    public Context context;
    public bt0 prefs;
    public RelativeLayout rlWaiting;
    public RelativeLayout rlEdgeManager;
    public RelativeLayout rlTheme;
    public RelativeLayout rlEdgeSettings;
    public RelativeLayout rlFullScreen;
    public RelativeLayout rlGesture;
    public RelativeLayout rlUninstall;
    public RelativeLayout rlBackup;
    public RelativeLayout rlRounded;
    public RelativeLayout rlLanguage;
    public RelativeLayout rlEdgeLighting;
    public SwitchCompat swEnableFullScreen;
    public TextView tvLocal;
    public FrameLayout frameLayout;
    /**
     * The ad currently shown. a() is called on it when showNativeAd replaces it and in onDestroy.
     */
    public qt nativeAd;
    /**
     * Rebuilt on each refreshAd call; showNativeAd adds its view only when adLoader.a() returns
     * false.
     */
    public qs adLoader;

    public static void onAdsInitialized(wt initializationStatus) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_main, container, false);
        // ButterKnife finds SettingFragment_ViewBinding and fills the row, switch, label and frame
        // fields. It must run before the setOnClickListener calls below, which would otherwise hit
        // null fields.
        ButterKnife.bind(this, view);
        context = getContext();
        // prefs must be set before the switch state and updateLocalText read from it.
        prefs = bt0.a(getContext());
        // All eleven rows share this fragment as their listener, and onClick tells them apart by
        // view id.
        rlWaiting.setOnClickListener(this);
        rlEdgeManager.setOnClickListener(this);
        rlTheme.setOnClickListener(this);
        rlEdgeSettings.setOnClickListener(this);
        rlFullScreen.setOnClickListener(this);
        rlGesture.setOnClickListener(this);
        rlUninstall.setOnClickListener(this);
        rlBackup.setOnClickListener(this);
        rlRounded.setOnClickListener(this);
        rlLanguage.setOnClickListener(this);
        rlEdgeLighting.setOnClickListener(this);
        // The switch starts from the EDGE_FULL_SCREEN value, with false passed as the default for
        // a missing key.
        swEnableFullScreen.setChecked(prefs.a("EDGE_FULL_SCREEN", false));
        // On API 28 and above the uninstall row is hidden; onClick's uninstall branch likewise
        // starts the uninstall Intent only below API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            rlUninstall.setVisibility(View.GONE);
        }
        updateLocalText();
        com.google.android.gms.dynamic.a.a(context, ww0.a);

        return view;
    }

    public final void updateLocalText() {
        // Reads the label with "English" as the fallback; onLanguageSelected fills the label with
        // the same read.
        String localText = prefs.a.a("SELSALOR_LOCAL_VALUE", "English");
        tvLocal.setText(localText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen either requests a fresh ad or clears
        // the slot.
        refreshAd();
    }

    @Override
    public void onDestroy() {
        // No ad may have arrived yet; nulling the field keeps a() from being called twice on the
        // same object.
        if (nativeAd != null) {
            nativeAd.a();
            nativeAd = null;
        }
        super.onDestroy();
    }

    public final void refreshAd() {
        Log.d("ADS_LOG", "refreshAd: " + wv.a(prefs));
        try {
            // When wv.a(prefs) is false a new request is built and sent. When it is true, the
            // earlier ad view is removed from the slot instead.
            if (!wv.a(prefs)) {
                qs.a builder = new qs.a(context, "ca-app-pub-0000000000000000/0000000000");
                ct.a videoOptionsBuilder = new ct.a();
                videoOptionsBuilder.a = true;
                ct videoOptions = videoOptionsBuilder.a();
                jt.a adOptionsBuilder = new jt.a();
                adOptionsBuilder.e = videoOptions;
                builder.a(adOptionsBuilder.a());
                // uw0 receives this fragment; the anonymous ps overrides a(int) with an empty
                // body, so the int it is given is ignored.
                builder.a(new uw0(this));
                builder.a(new ps() {
                    @Override
                    public void a(int i) {

                    }
                });
                adLoader = builder.a();
                adLoader.a(new rs.a().a());
            } else {
                if (frameLayout != null) {
                    frameLayout.removeAllViews();
                }
            }
        } catch (Exception e) {
            // Any exception while building or sending the request is printed and the slot is left
            // as it was.
            e.printStackTrace();
        }
    }

    /**
     * Logs and then reruns refreshAd, so the same wv.a(prefs) check decides between requesting and
     * clearing; any exception is swallowed.
     */
    public void removeAds() {
        try {
            Log.d("ADS_LOG", "removeAds: " + wv.a(prefs));
            refreshAd();
        } catch (Exception e) {

        }
    }

    public void showNativeAd(qt nativeAd) {
        // a() is called on the previous ad before the field is overwritten, which would otherwise
        // drop the last reference to it.
        if (this.nativeAd != null) {
            this.nativeAd.a();
        }
        this.nativeAd = nativeAd;
        // Inflated with no parent, so the view gets its layout params only when it is added to
        // frameLayout.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        try {
            // Asset views are registered on adView before setNativeAd is called further down, so
            // the ad view knows them when the ad is attached.
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
            // Optional assets are checked before being displayed.
            if (nativeAd.c() == null) {
                // INVISIBLE keeps the button's space in the layout, while a missing icon below
                // uses GONE and collapses.
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
            }

            // The icon is read by casting the ad to nz and taking field c; a null c hides the icon
            // view entirely.
            if (((nz) (nativeAd)).c == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(((nz) (nativeAd)).c.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }


            if (nativeAd.b() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }


            // Called only after every asset view is filled.
            adView.setNativeAd(nativeAd);

            // Get the video controller for the ad.
            bt videoController = nativeAd.e();

            // Register video lifecycle callbacks when the ad has video content.
            if (videoController.a()) {
                videoController.a(new jx0(this));
            }
        } catch (Exception e) {
            // On failure the partly filled adView still reaches the slot check below.
            e.printStackTrace();
        }
        // removeAllViews before addView keeps at most one ad view in the slot.
        if (!adLoader.a()) {
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        }
    }

    @Override
    public void onClick(View view) {
        // intent stays null for the full-screen, language, uninstall and unknown ids, so the
        // shared start at the end is skipped for them.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_waiting_settings:
                intent = new Intent(context, WaitingSettingsActivity.class);
                break;
            case R.id.rl_edge_lighting:
                intent = new Intent(context, EdgeLightingActivity.class);
                break;
            case R.id.rl_theme:
                intent = new Intent(context, BackgroundSettingsActivity.class);
                break;
            case R.id.rl_backup_settings:
                intent = new Intent(context, BackupSettingsActivity.class);
                break;
            case R.id.rl_edge_manage:
                intent = new Intent(context, EdgeManagerActivity.class);
                break;
            case R.id.rl_edge_settings:
                intent = new Intent(context, EdgeSettingsActivity.class);
                break;
            case R.id.rl_rounded_corner:
                intent = new Intent(context, RoundedCornerSettingsActivity.class);
                break;
            case R.id.rl_full_screen:
                // Toggle example: stored false leads to true being written to EDGE_FULL_SCREEN and
                // HIDE_SUPPORT_VIEW and the switch being checked. Both keys always get the same
                // value.
                boolean fullScreen = prefs.a("EDGE_FULL_SCREEN", false);
                prefs.b("EDGE_FULL_SCREEN", !fullScreen);
                swEnableFullScreen.setChecked(!fullScreen);
                prefs.b("HIDE_SUPPORT_VIEW", !fullScreen);
                wv.a("ACTION_UPDATE_SUPPORT_COLOR", context);
                wv.a("ACTION_UPDATE_HIDE_SUPPORT_VIEW", context);
                break;
            case R.id.rl_waiting_gesture:
                intent = new Intent(context, GestureSettingsActivity.class);
                break;
            case R.id.rl_language:
                kx0 languageDialog = new kx0();
                // The vw0 placed in l0 receives this fragment; requireNonNull throws if the
                // fragment has no fragment manager.
                languageDialog.l0 = new vw0(this);
                languageDialog.show(Objects.requireNonNull(getFragmentManager()), "Local_dialog");
                break;
            case R.id.rl_uninstall:
                Context context2 = context;
                try {
                    if (context2 != null) {
                        DevicePolicyManager mDPM = (DevicePolicyManager) context2.getSystemService(Context.DEVICE_POLICY_SERVICE);
                        ComponentName mAdminName = new ComponentName(context2, LockScreenAdmin.class);
                        // Android does not let an app with an active device admin be uninstalled,
                        // so the LockScreenAdmin component is deactivated first.
                        if (mDPM != null && mDPM.isAdminActive(mAdminName)) {
                            mDPM.removeActiveAdmin(mAdminName);
                        }
                    }
                    // Check SDK Version for 27 Maximum To Use This Code
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        // The package: URI names this app's own package, and the system uninstall
                        // prompt is shown for it.
                        Intent intent2 = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse("package:" +
                                context2.getApplicationContext().getPackageName()));
                        // Prompts User To Uninstall The Application
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context2.startActivity(intent2);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;

        }
        if (intent != null) {
            // CLEAR_TOP brings an existing instance of the target to the front by clearing
            // activities above it, instead of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Returns at once when position equals the stored SELSALOR_LOCAL_POSITION (default 0).
     * Otherwise it stores the position, takes the Locale at the same index of
     * MyApplication.supportedLocales and hands it to wv.f.a. For example, stored 0 and picked 2
     * leads to storing 2 and taking supportedLocales.get(2). The position must be a valid index of
     * that list.
     */
    public void onLanguageSelected(DialogInterface dialogInterface, int position) {
        if (prefs.a("SELSALOR_LOCAL_POSITION", 0) == position)
            return;
        prefs.b("SELSALOR_LOCAL_POSITION", position);
        // This method does not write "SELSALOR_LOCAL_VALUE", so the label shows whatever is stored
        // there at this moment.
        String localText = prefs.a.a("SELSALOR_LOCAL_VALUE", "English");
        tvLocal.setText(localText);
        Locale locale = MyApplication.supportedLocales.get(position);
        wv.f.a(locale);
        // ba1.a gets the hosting activity, which is null if the fragment is detached when this
        // runs.
        ba1.a(getActivity(), true);
    }

}
