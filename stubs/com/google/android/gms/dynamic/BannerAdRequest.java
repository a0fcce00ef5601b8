// Stand-in for Google Mobile Ads com.google.android.gms.ads.mediation.MediationBannerAdConfiguration (not served by Maven
// Central).
package com.google.android.gms.dynamic;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * What a mediation adapter gets with this kind of load request.
 */
public class BannerAdRequest extends AdRequestBase {
    public BannerAdRequest(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras, boolean isTesting, Location location, int childDirectedTreatment, int underAgeTreatment, String maxAdContentRating, String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTesting, location, childDirectedTreatment, underAgeTreatment, maxAdContentRating, watermark);
    }
}
