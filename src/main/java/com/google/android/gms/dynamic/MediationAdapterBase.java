/*
 * Sets the base shape of a mediation adapter. Subclasses must report their SDK and adapter
 * versions and must implement initialize with a context, extras and a list of configs. The four
 * ad-loading methods have empty default bodies.
 */
package com.google.android.gms.dynamic;

import android.content.Context;

import java.util.List;

public abstract class MediationAdapterBase implements MediationAdapter {
    public abstract VersionInfo getSDKVersionInfo();

    public abstract VersionInfo getVersionInfo();

    public abstract void initialize(
            Context context,
            ExtraMarker extras,
            List<AdapterConfig> configs);

    /**
     * Unless a subclass overrides this, the callback is never invoked, so a caller waiting on it
     * gets no answer. The same holds for the other three load methods.
     */
    public void loadBannerAd(
            BannerAdRequest config,
            AdCallback<Object, Object> callback) {
    }

    public void loadInterstitialAd(
            InterstitialAdRequest config,
            AdCallback<Object, Object> callback) {
    }

    public void loadNativeAd(
            NativeAdRequest config,
            AdCallback<NativeAdData, Object> callback) {
    }

    public void loadRewardedAd(
            ExtendedAdRequest config,
            AdCallback<Object, Object> callback) {
    }
}
