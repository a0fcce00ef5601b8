// Stand-in for Play services basement's table of Google signing certificates (not served by Maven
// Central).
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
