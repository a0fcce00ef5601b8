// Stand-in for Google Mobile Ads' IMediationAdapterListener AIDL interface (not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Mediation adapter events, each one transaction.
 */
public interface MediationAdapterListener extends IInterface {
    void onAdClicked();

    void onAdLeftApplication();

    void onAdFailedToLoad(int errorCode);

    void onAdClosed();

    void onAdOpened();

    void onAdLoaded();

    void onAdImpression();

    void onAppEvent(String name, String info);

    void onAdMetadata(AdMetadata metadata, String adUnitId);
}
