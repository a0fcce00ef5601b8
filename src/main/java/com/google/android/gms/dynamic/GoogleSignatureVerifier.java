/*
 * Checks whether an installed package's signing certificate matches an entry in
 * KnownSignatures.signatures. matchSignatures does the comparison for a package with a single
 * signature, and isGoogleSigned chooses between trying every known signature and trying only the
 * first. getInstance keeps one shared instance and runs SignatureInitializer.initialize once,
 * before creating it.
 */
package com.google.android.gms.dynamic;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

public class GoogleSignatureVerifier {
    public static GoogleSignatureVerifier instance;

    public GoogleSignatureVerifier(Context context) {
        context.getApplicationContext();
    }

    /**
     * Returns the first candidate equal to the package's sole signature, or null when signatures
     * is absent or does not contain exactly one entry, so packages with several signers never
     * match.
     */
    public static SignatureValue matchSignatures(PackageInfo packageInfo, SignatureValue... candidates) {
        if (packageInfo.signatures == null) {
            return null;
        }
        if (packageInfo.signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        SignatureBytes signatureBytes = new SignatureBytes(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < candidates.length; i++) {
            if (candidates[i].equals(signatureBytes)) {
                return candidates[i];
            }
        }
        return null;
    }


    public static GoogleSignatureVerifier getInstance(Context context) {
        ArgumentChecker.checkNotNull(context);
        synchronized (GoogleSignatureVerifier.class) {
            // Initialization runs only on the first call and under the class lock, so concurrent
            // first callers all get the same instance.
            if (instance == null) {
                SignatureInitializer.initialize(context);
                instance = new GoogleSignatureVerifier(context);
            }
        }
        return instance;
    }

    public static boolean isGoogleSigned(PackageInfo packageInfo, boolean includeAll) {
        if (packageInfo == null || packageInfo.signatures == null) {
            return false;
        }
        // For example, a package signed only with KnownSignatures.signatures[1] yields true when
        // includeAll is set and false when it is not.
        if (includeAll) {
            if (matchSignatures(packageInfo, KnownSignatures.signatures) != null) {
                return true;
            }
            return false;
        }
        // Only the first known signature is accepted here.
        SignatureValue[] firstSignature = new SignatureValue[1];
        SignatureValue[] knownSignatures = KnownSignatures.signatures;
        firstSignature[0] = knownSignatures[0];
        if (matchSignatures(packageInfo, firstSignature) != null) {
            return true;
        }
        return false;
    }
}
