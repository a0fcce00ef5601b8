// Stand-in for Google Mobile Ads com.google.android.gms.ads.mediation.MediationConfiguration (not
// served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.Bundle;

/**
 * One ad format an adapter is configured for, with its server parameters.
 */
public final class AdapterConfig {
    public final String format;
    public final Bundle serverParameters;

    public AdapterConfig(String format, Bundle serverParameters) {
        this.format = format;
        this.serverParameters = serverParameters;
    }
}
