// Stand-in for Google Mobile Ads com.google.android.gms.ads.mediation.MediationAdConfiguration (not
// served by Maven Central).
package com.google.android.gms.dynamic;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * What a mediation adapter gets with a load request.
 */
public class AdRequestBase {
    /**
     * These public final fields take the place of the SDK class's getters, and each holds exactly
     * the value passed to the constructor.
     */
    public final Context context;
    public final String bidResponse;
    public final Bundle serverParameters;
    public final Bundle mediationExtras;
    public final boolean isTesting;
    public final Location location;
    public final int childDirectedTreatment;
    public final int underAgeTreatment;
    public final String maxAdContentRating;
    public final String watermark;

    public AdRequestBase(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras, boolean isTesting, Location location, int childDirectedTreatment, int underAgeTreatment, String maxAdContentRating, String watermark) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.isTesting = isTesting;
        this.location = location;
        this.childDirectedTreatment = childDirectedTreatment;
        this.underAgeTreatment = underAgeTreatment;
        this.maxAdContentRating = maxAdContentRating;
        this.watermark = watermark;
    }
}
