// Stand-in for play-services-basement's certificate data (com.google.android.gms.common.zzd in
// 17.5.0, served on Maven Central). The served class is package-private in another package than its
// callers' and names getBytes() zza(), so this file keeps the callers' names.
package com.google.android.gms.dynamic;

import java.util.Arrays;

/**
 * A signing certificate's bytes; two values are equal when their bytes are.
 */
public abstract class SignatureValue {
    private final int hash;

    protected SignatureValue(byte[] bytes) {
        hash = Arrays.hashCode(bytes);
    }

    public abstract byte[] getBytes();

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SignatureValue)) {
            return false;
        }
        SignatureValue value = (SignatureValue) other;
        return value.hash == hash && Arrays.equals(value.getBytes(), getBytes());
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
