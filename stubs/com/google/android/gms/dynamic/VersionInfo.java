// Stand-in for Google Mobile Ads com.google.android.gms.ads.VersionInfo (not served by Maven
// Central).
package com.google.android.gms.dynamic;

/**
 * A version as major, minor and micro numbers.
 */
public final class VersionInfo {
    public final int major;
    public final int minor;
    public final int micro;

    public VersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }
}
