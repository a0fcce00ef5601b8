// Stand-in for Google Mobile Ads com.google.android.gms.ads.mediation.MediationAdRequest (not served
// by Maven Central).
package com.google.android.gms.dynamic;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/**
 * The targeting of an ad request as a mediation adapter reads it.
 */
public interface TargetingSource {
    @Deprecated
    boolean isTrusted();

    @Deprecated
    Date getBirthday();

    boolean isDesignedForFamilies();

    Location getLocation();

    Set<String> getKeywords();

    @Deprecated
    int getGender();

    int getAgeCategory();
}
