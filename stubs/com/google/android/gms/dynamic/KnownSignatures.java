// Stand-in for play-services-basement's table of Google signing certificates
// (com.google.android.gms.common.zzi in 17.5.0, served on Maven Central). The served table is
// package-private in another package than its caller's, so this file keeps the callers' name.
package com.google.android.gms.dynamic;

/**
 * The certificates accepted as Google's. This stand-in carries no Google certificate, so the table
 * is empty.
 */
public final class KnownSignatures {
    public static final SignatureValue[] signatures = new SignatureValue[0];

    private KnownSignatures() {
    }
}
